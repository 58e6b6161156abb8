/*
 * Holds a home-page response: lists of banners, channels and recommended works plus a LastId
 * string, with nested holder types for banners and channels. It has only plain getters and setters
 * and no logic, so each list stays null until it is set.
 */
package com.dalmelia.firstpage.v4.bean;

import java.util.List;

public class HomeData {


    /**
     * Every list field is null until its setter runs, so callers must check for null before
     * iterating.
     */
    private List<BannersBean> Banners;
    private List<ChannelsBean> Channels;
    /**
     * Kept as a String and never parsed here.
     */
    private String LastId;
    private List<RecommendsBean> Recommends;

    public List<BannersBean> getBanners() {
        return Banners;
    }

    public List<ChannelsBean> getChannels() {
        return Channels;
    }

    public String getLastId() {
        return LastId;
    }

    public List<RecommendsBean> getRecommends() {
        return Recommends;
    }

    public void setBanners(List<BannersBean> Banners) {
        this.Banners = Banners;
    }

    public void setChannels(List<ChannelsBean> Channels) {
        this.Channels = Channels;
    }

    public void setLastId(String LastId) {
        this.LastId = LastId;
    }

    public void setRecommends(List<RecommendsBean> Recommends) {
        this.Recommends = Recommends;
    }

    /**
     * Pairs a thumbnail URL with a target URL; both are null until set.
     */
    public static class BannersBean {
        private String ThumbnailUrl;
        private String Url;

        public String getThumbnailUrl() {
            return ThumbnailUrl;
        }

        public String getUrl() {
            return Url;
        }

        public void setThumbnailUrl(String ThumbnailUrl) {
            this.ThumbnailUrl = ThumbnailUrl;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    /**
     * Describes one channel through display strings and an int Id; Id is 0 until set.
     */
    public static class ChannelsBean {
        private String Color;
        private String FontColor;
        private int Id;
        private String LayoutId;
        private String Name;
        private String Url;

        /**
         * A no-argument constructor that leaves every field at its default.
         */
        public ChannelsBean() {
        }

        /**
         * The parameter order is Name, Color, Url, which differs from the field order; FontColor,
         * LayoutId and Id keep their defaults.
         */
        public ChannelsBean(String Name, String Color, String Url) {
            this.Name = Name;
            this.Color = Color;
            this.Url = Url;
        }

        public String getColor() {
            return Color;
        }

        public String getFontColor() {
            return FontColor;
        }

        public int getId() {
            return Id;
        }

        public String getLayoutId() {
            return LayoutId;
        }

        public String getName() {
            return Name;
        }

        public String getUrl() {
            return Url;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public void setFontColor(String FontColor) {
            this.FontColor = FontColor;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setLayoutId(String LayoutId) {
            this.LayoutId = LayoutId;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
