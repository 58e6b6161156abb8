package com.dalmelia.firstpage.modules.print.domain;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * The order about to be confirmed: the work (id, cover, title, page count) and the pre-order id
 * the server gave for its album order meta.
 */
public class PrintInfo implements Serializable {

    private String workId;

    private String thumbnail;

    private String title;

    private int page;

    private int preOrderId;

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPreOrderId() {
        return preOrderId;
    }

    public void setPreOrderId(int preOrderId) {
        this.preOrderId = preOrderId;
    }

    /**
     * True when the order can be reopened: it names a work and has a pre-order id.
     */
    public boolean isRight() {
        return !TextUtils.isEmpty(workId) && preOrderId > 0;
    }
}
