/*
 * A BaseDomain with the values for publishing an existing work: the work id, background music id,
 * music type, file list, music string, thumbnail and title. Unlike the Miao preview model it
 * carries no theme id. Its fields are public and also exposed through getters and setters.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class PublishMiaoCreateWorkModel extends BaseDomain {

	public int workId;//作品ID
	public int BgMusicId;//背景音乐ID
	public int musicType;//音乐类型
	public List<String> Files;
	public String Music;
	/**
	 * Thumbnail and Title exist here and in the quick publish model, but in neither preview model.
	 */
	public String Thumbnail;
	public String Title;
	
	public int getWorkId() {
		return workId;
	}
	public void setWorkId(int workId) {
		this.workId = workId;
	}
	public int getMusicType() {
		return musicType;
	}
	public void setMusicType(int musicType) {
		this.musicType = musicType;
	}
	public int getBgMusicId() {
		return BgMusicId;
	}
	public void setBgMusicId(int bgMusicId) {
		BgMusicId = bgMusicId;
	}
	public String getMusic() {
		return Music;
	}
	public void setMusic(String music) {
		Music = music;
	}
	public List<String> getFiles() {
		return Files;
	}
	public void setFiles(List<String> files) {
		Files = files;
	}
	public String getThumbnail() {
		return Thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		Thumbnail = thumbnail;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
}
