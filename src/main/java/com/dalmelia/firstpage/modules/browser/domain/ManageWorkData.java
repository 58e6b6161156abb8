package com.dalmelia.firstpage.modules.browser.domain;

import java.io.Serializable;

/**
 * The work a page asks to manage, parsed by Gson from the page's manage call.
 */
public class ManageWorkData implements Serializable {

    private int workId;
    private int pictureNumber;
    private String title;
    private String url;
    private String thumbnail;
    private int mode;
    private int visibility;
    private String publishAt;
    private String desc;
    private boolean miao;
    private String avatar;
    private String nickname;
    private int uid;

    public int getWorkId() {
        return workId;
    }

    public int getPictureNumber() {
        return pictureNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getMode() {
        return mode;
    }

    public int getVisibility() {
        return visibility;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isMiao() {
        return miao;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }
}
