/*
 * Serializable value holder for one page's counts of visits, shares, comments and likes plus a
 * liked flag, filled by the five-argument constructor or by setters, and printed field by field by
 * toString.
 */
package com.dalmelia.firstpage.modules.timeline.domain.baseinfo;

import java.io.Serializable;

public class TimelinePageSummary implements Serializable {

    private int Visit;
    private int Share;
    /**
     * Unlike the int counts, which default to 0, this boxed flag stays null until set, so callers
     * that unbox it must handle null.
     */
    private Boolean Liked;
    private int Comment;
    private int Like;

    public TimelinePageSummary() {
    }


    public int getComment() {
        return Comment;
    }

    public int getLike() {
        return Like;
    }

    public Boolean getLiked() {
        return Liked;
    }

    public int getShare() {
        return Share;
    }

    public int getVisit() {
        return Visit;
    }

    public void setComment(int Comment) {
        this.Comment = Comment;
    }

    public void setLike(int Like) {
        this.Like = Like;
    }

    public void setLiked(Boolean Liked) {
        this.Liked = Liked;
    }

    public void setShare(int Share) {
        this.Share = Share;
    }

    public void setVisit(int Visit) {
        this.Visit = Visit;
    }

    @Override
    public String toString() {
        return "TimelinePageSummary{" +
                "Visit=" + Visit +
                ", Share=" + Share +
                ", Liked=" + Liked +
                ", Comment=" + Comment +
                ", Like=" + Like +
                '}';
    }

    /**
     * Arguments run visit, share, liked, comment, like, so swapping two int arguments still
     * compiles.
     */
    public TimelinePageSummary(int visit, int share, Boolean liked, int comment, int like) {
        Visit = visit;
        Share = share;
        Liked = liked;
        Comment = comment;
        Like = like;
    }
}
