/*
 * A BaseDomain with the inputs for previewing an existing work: the work id, music type,
 * background music id, theme id, a music string and a list of files. All fields are public and
 * also have matching getters and setters, so a value set either way is read the same way.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class PreviewMiaoCreateWorkModel extends BaseDomain {
	public int workId;//作品ID
	public int musicType;//音乐类型
	public int BgMusicId;//背景音乐ID
	public int ThemeId;//模版ID
	/**
	 * Music is a string kept alongside the numeric BgMusicId; nothing here links the two.
	 */
	public String Music;
	public List<String> Files;
	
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
	public int getThemeId() {
		return ThemeId;
	}
	public void setThemeId(int themeId) {
		ThemeId = themeId;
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
}
