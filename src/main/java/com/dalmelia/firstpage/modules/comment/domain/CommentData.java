package com.dalmelia.firstpage.modules.comment.domain;

import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.v4.bean.RecommendsBean;

import java.io.Serializable;

/**
 * The work whose comments CommentActivity shows: its id, its author and what the list header
 * shows of it. Passed under the "comment_data" extra, or parsed by Gson from the web page's
 * comment(json) call.
 */
public class CommentData implements Serializable {

    private int workId;
    private int uid;
    private String title;
    private String desc;
    private String thumbnail;
    private String nickname;
    private String publishAt;

    public CommentData() {
    }

    public CommentData(int workId) {
        this.workId = workId;
    }

    public CommentData(int workId, int uid, String title, String desc, String thumbnail) {
        this.workId = workId;
        this.uid = uid;
        this.title = title;
        this.desc = desc;
        this.thumbnail = thumbnail;
    }

    public CommentData(NormalWorkInfo workInfo) {
        this.workId = workInfo.getWorkID();
        if (workInfo.getAuthor() != null) {
            this.uid = workInfo.getAuthor().getId();
            this.nickname = workInfo.getAuthor().getNickname();
        }
        this.title = workInfo.getWorkTitle();
        this.desc = workInfo.getWorkDescription();
        this.thumbnail = workInfo.getWorkThumbnail();
        this.publishAt = workInfo.getPublishDate();
    }

    public CommentData(RecommendsBean bean) {
        this.workId = bean.getWorkId();
        if (bean.getAuthor() != null) {
            this.uid = bean.getAuthor().getUserId();
            this.nickname = bean.getAuthor().getNickname();
        }
        this.title = bean.getTitle();
        this.thumbnail = bean.getThumbnailUrl();
        this.publishAt = bean.getPublishDate();
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }
}
