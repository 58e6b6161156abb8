/*
 * Holds four counts about works: published, favorited, drafts and forwarded. Each is a plain int
 * that starts at 0 and is set or read directly, with no check that it is non-negative or
 * consistent with the others.
 */
package com.dalmelia.firstpage.social.domain.work;

/**
 * 作品相关的一些概括
 */
public class WorkSocialInfo {
    /**
     * 已发表作品总数
     */
    private int Publishes;

    /**
     * 喜欢（收藏）的作品总数
     */
    private int Favorites;

    /**
     * 草稿作品总数
     */
    private int Drafts;

    /**
     * 转发作品总数
     */
    private int Forwards;

    /**
     * 获取草稿作品总数
     */
    public int getDrafts() {
        return this.Drafts;
    }

    /**
     * 得到喜欢的作品总数
     */
    public int getFavorites() {
        return this.Favorites;
    }

    /**
     * 获取转发作品总数
     */
    public int getForwards() {
        return this.Forwards;
    }

    /**
     * 获得已发表的作品数
     */
    public int getPublishes() {
        return this.Publishes;
    }

    public void setDrafts(final int Drafts) {
        this.Drafts = Drafts;
    }

    public void setFavorites(final int Favorites) {
        this.Favorites = Favorites;
    }

    public void setForwards(final int Forwards) {
        this.Forwards = Forwards;
    }

    public void setPublishes(final int Publishes) {
        this.Publishes = Publishes;
    }
}
