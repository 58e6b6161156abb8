/*
 * A BaseDomain with the values for publishing a quick-created work: a file list, music string,
 * thumbnail, title and suit template id. It has no work id or numeric music fields. Its fields are
 * public and also have accessors.
 */
package com.dalmelia.firstpage.modules.creatework.javabean;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

public class PublishQuickCreateWorkModel extends BaseDomain {
	public List<String> Files;
	public String Music;
	public String Thumbnail;
	public String Title;
	public int SuitTemplateId;

	public List<String> getFiles() {
		return Files;
	}

	public void setFiles(List<String> files) {
		Files = files;
	}

	public String getMusic() {
		return Music;
	}

	public void setMusic(String music) {
		Music = music;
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

	public int getSuitTemplateId() {
		return SuitTemplateId;
	}

	public void setSuitTemplateId(int suitTemplateId) {
		SuitTemplateId = suitTemplateId;
	}
}
