package com.dalmelia.firstpage.view.ui.magicindicator.buildins.commonnavigator.model;

/** Where a title sits in the strip: its bounds and the bounds of its content (text). */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
