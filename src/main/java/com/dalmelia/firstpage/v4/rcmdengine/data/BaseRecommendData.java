package com.dalmelia.firstpage.v4.rcmdengine.data;

/**
 * What every recommendation (background, colour, font) carries: its id and the page and work it
 * was taken from.
 */
public class BaseRecommendData {

    private String recommendId;
    private int targetPageId;
    private int targetWorkId;

    public String getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }

    public int getTargetPageId() {
        return targetPageId;
    }

    public void setTargetPageId(int targetPageId) {
        this.targetPageId = targetPageId;
    }

    public int getTargetWorkId() {
        return targetWorkId;
    }

    public void setTargetWorkId(int targetWorkId) {
        this.targetWorkId = targetWorkId;
    }
}
