package com.dalmelia.firstpage.modules.music.data.domain;

import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;

import java.io.File;

/**
 * A music file of the device, as read from the media store (or found by its file path only); it
 * is listed and played like the server's music, its title and url being those of the file.
 */
public class LocalMusicItem extends Music {

    private long id;

    private String artist;

    private String album;

    private long duration;

    private long size;

    private int isMusic;

    public LocalMusicItem(String url) {
        setUrl(url);
        setTitle(new File(url).getName());
    }

    public LocalMusicItem(long id, String title, String artist, String album, long duration, long size, String url,
                          int isMusic) {
        this.id = id;
        setTitle(title);
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.size = size;
        setUrl(url);
        this.isMusic = isMusic;
    }

    public long getMediaStoreId() {
        return id;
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

    public int getIsMusic() {
        return isMusic;
    }
}
