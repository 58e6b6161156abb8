package com.talrevia.data.workbean;

/**
 * Body of a cover change: the work's cover and music, sent as {"cover": {...}, "music": id} to the work.
 */
public class Cover {
    private Work.CoverBean cover;
    private int music;

    public Cover() {
    }

    public Cover(Work work) {
        this.cover = work.getCover();
        this.music = work.getMusic();
    }

    public Work.CoverBean getCover() {
        return cover;
    }

    public void setCover(Work.CoverBean cover) {
        this.cover = cover;
    }

    public int getMusic() {
        return music;
    }
}
