package com.dalmelia.firstpage.modules.searchpage.domain.music;

import java.io.Serializable;

/**
 * One piece of background music: from the server's music list or search, or a local file the
 * user uploads. MusicType 1 marks the server's own pieces; the "no music" and "all music" rows
 * are built with a name and a category only.
 */
public class Music implements Serializable {

    private Integer Id;
    private String Name;
    private String Title;
    private String Url;
    private String Category;
    private String Lrc;
    public int MusicType;

    /** Selection state of the list row; not part of the server data. */
    private boolean selected;

    public Music() {
    }

    public Music(String name, String category) {
        this.Name = name;
        this.Category = category;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getLrc() {
        return Lrc;
    }

    public void setLrc(String lrc) {
        Lrc = lrc;
    }

    public int getMusicType() {
        return MusicType;
    }

    public void setMusicType(int musicType) {
        MusicType = musicType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
