package com.talrevia.edit.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * A work as the preview script reads it: id, cover, user, pages and music audio.
 */
public class JsDataBean {
    private String id;
    private CoverBean cover;
    private User user;
    private List pages;
    private String music;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public CoverBean getCover() {
        return cover;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List getPages() {
        return pages;
    }

    public void setPages(List pages) {
        this.pages = pages;
    }

    public static class CoverBean {
        private String cover;
        private String title;
        private String layout;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }
    }

    /**
     * The signed-in user as the login reply gives it, under "user" and again under "belnelix".
     */
    public static class User {
        private JSONObject user;
        private JSONObject belnelix;

        public JSONObject getUser() {
            return user;
        }

        public void setUser(JSONObject user) {
            this.user = user;
        }

        public JSONObject getBelnelix() {
            return belnelix;
        }

        public void setBelnelix(JSONObject belnelix) {
            this.belnelix = belnelix;
        }
    }
}
