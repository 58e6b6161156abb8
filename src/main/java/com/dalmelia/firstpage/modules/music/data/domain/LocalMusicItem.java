package com.dalmelia.firstpage.modules.music.data.domain;

import java.io.Serializable;

/**
 * A music file of the device, as read from the media store (or found by its file path only).
 */
public class LocalMusicItem implements Serializable {

    private long id;

    private String title;

    private String artist;

    private String album;

    private long duration;

    private long size;

    private String url;

    private int isMusic;

    public LocalMusicItem(String url) {
        this.url = url;
    }

    public LocalMusicItem(long id, String title, String artist, String album, long duration, long size, String url,
                          int isMusic) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.size = size;
        this.url = url;
        this.isMusic = isMusic;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public int getIsMusic() {
        return isMusic;
    }
}
