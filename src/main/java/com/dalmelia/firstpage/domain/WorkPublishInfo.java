package com.dalmelia.firstpage.domain;

import com.dalmelia.firstpage.base.domain.BaseDomain;

import java.util.List;

/**
 * A work with its pages, as the editor loads, edits and publishes it.
 */
public class WorkPublishInfo extends BaseDomain {
    private static final long serialVersionUID = -2374094785920133627L;

    private int id;
    private String title;
    private String description;
    private String thumbnail;
    private String url;
    private int themeId;
    private int interaction;
    private int mode;
    private String editorVer;
    private List<Page> pages;
    private WorkStyle workStyle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getThemeId() {
        return themeId;
    }

    public int getInteraction() {
        return interaction;
    }

    public int getMode() {
        return mode;
    }

    public String getEditorVer() {
        return editorVer;
    }

    public void setEditorVer(String editorVer) {
        this.editorVer = editorVer;
    }

    public List<Page> getPages() {
        return pages;
    }

    public void setPages(List<Page> pages) {
        this.pages = pages;
    }

    public WorkStyle getWorkStyle() {
        return workStyle;
    }
}
