/*
 * A BaseDomain with the inputs for a quick-create preview: music type, background music id, theme
 * id, suit template id, a music string and a file list. Unlike the Miao preview model it has no
 * work id. Its fields are public and also have getters and setters.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class PreviewQuickCreateWorkModel extends BaseDomain {
	public int musicType;//音乐类型
	public int BgMusicId;//背景音乐ID
	public int ThemeId;//模版ID
	/**
	 * suitTemplateId starts lowercase while ThemeId and BgMusicId are capitalized; the accessors
	 * map to these exact names.
	 */
	public int suitTemplateId;//套装模板ID
	public String Music;
	public List<String> Files;
	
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
	public int getSuitTemplateId() {
		return suitTemplateId;
	}
	public void setSuitTemplateId(int suitTemplateId) {
		this.suitTemplateId = suitTemplateId;
	}
}
