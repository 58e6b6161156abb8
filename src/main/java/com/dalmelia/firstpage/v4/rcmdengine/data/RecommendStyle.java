/*
 * Data holder that groups recommended backgrounds, colors and fonts into one recommendation on top
 * of BaseRecommendData. Each list is exposed through a plain getter and setter, with no copying or
 * checks.
 */
package com.dalmelia.firstpage.v4.rcmdengine.data;

import java.util.List;

/**
 * 推荐套餐的包装类，可包装 {@link com.dalmelia.firstpage.v4.rcmdengine.data.RecommendBackground} {@link RecommendFont} {@link RecommendColor}
 */

public class RecommendStyle extends BaseRecommendData
{
    /**
     * All three lists stay null until set, so callers must handle a null list as well as an empty
     * one.
     */
    private List<RecommendBackground> mRecommendBackgrounds;
    private List<RecommendColor> mRecommendColors;
    private List<RecommendFont> mRecommendFonts;

    public List<com.dalmelia.firstpage.v4.rcmdengine.data.RecommendBackground> getRecommendBackgrounds() {
        return mRecommendBackgrounds;
    }

    public List<RecommendColor> getRecommendColors() {
        return mRecommendColors;
    }

    public List<RecommendFont> getRecommendFonts() {
        return mRecommendFonts;
    }

    public void setRecommendBackgrounds(List<com.dalmelia.firstpage.v4.rcmdengine.data.RecommendBackground> mRecommendBackgrounds) {
        this.mRecommendBackgrounds = mRecommendBackgrounds;
    }

    public void setRecommendColors(List<RecommendColor> mRecommendColors) {
        this.mRecommendColors = mRecommendColors;
    }

    public void setRecommendFonts(List<RecommendFont> mRecommendFonts) {
        this.mRecommendFonts = mRecommendFonts;
    }
}
