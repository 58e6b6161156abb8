package com.dalmelia.firstpage.social.domain;

import com.dalmelia.firstpage.base.domain.common.UserSocial;

import java.io.Serializable;

/**
 * 合作作品: the work several users contribute to, with its author.
 */
public class InteractiveWork implements Serializable {

    private int ID;

    private String Title;

    private String Thumbnail;

    private String Uri;

    private String CreateAt;

    private UserSocial User;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public String getCreateAt() {
        return CreateAt;
    }

    public void setCreateAt(String createAt) {
        CreateAt = createAt;
    }

    public UserSocial getUser() {
        return User;
    }

    public void setUser(UserSocial user) {
        User = user;
    }

    @Override
    public String toString() {
        return "InteractiveWork [ID=" + ID + ", Title=" + Title + ", Uri=" + Uri + ", User=" + User + "]";
    }
}
