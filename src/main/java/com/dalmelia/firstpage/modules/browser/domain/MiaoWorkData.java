/*
 * Serializable pair of a picture count and a work id, set together by the constructor and
 * changeable later through setters. BrowseWorkContract's Presenter stores and returns one through
 * setMiaoWorkData and getMiaoWorkData.
 */
package com.dalmelia.firstpage.modules.browser.domain;

import java.io.Serializable;

public class MiaoWorkData implements Serializable {
    private int pictureNumber;
    private int workId;

    public MiaoWorkData(int pictureNumber, int workId) {
        this.pictureNumber = pictureNumber;
        this.workId = workId;
    }

    public int getPictureNumber() {
        return pictureNumber;
    }

    public int getWorkId() {
        return workId;
    }

    public void setPictureNumber(int pictureNumber) {
        this.pictureNumber = pictureNumber;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }
}
