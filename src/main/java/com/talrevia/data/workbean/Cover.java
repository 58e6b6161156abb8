package com.talrevia.data.workbean;

/**
 * Body of a cover change: the work's cover alone, sent as {"cover": {...}} to the work.
 */
public class Cover {
    private Work.CoverBean cover;

    public Cover() {
    }

    public Cover(Work work) {
        this.cover = work.getCover();
    }

    public Work.CoverBean getCover() {
        return cover;
    }

    public void setCover(Work.CoverBean cover) {
        this.cover = cover;
    }
}
