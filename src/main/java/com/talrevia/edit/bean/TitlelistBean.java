package com.talrevia.edit.bean;

/**
 * A suggested title for a new work, with its cover and music.
 */
public class TitlelistBean {
    private String title;
    private String cover;
    private int musicId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getMusicId() {
        return musicId;
    }

    public void setMusicId(int musicId) {
        this.musicId = musicId;
    }
}
