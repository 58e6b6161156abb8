/*
 * Describes one highlighted region as a rectangle in pixel coordinates plus a shape style; the
 * style is rectangle when none is given. The overlay view draws the rectangle as a rounded rect or
 * an oval and puts its guide image under the bottom edge. isEmpty lets callers skip regions that
 * have no area.
 */
package com.dalmelia.firstpage.view.shaderView.domain;

import android.graphics.RectF;

import com.dalmelia.firstpage.util.UIUtils;

public class HighlightInfo {

    /**
     * 高亮样式
     *
     * style 决定高亮部分的形状
     */
    public enum LightStyle {
        OVAL(1),
        RECT(2);

        public final int style;

        LightStyle(final int style) {
            this.style = style;
        }
    }

    public RectF highlight;
    public LightStyle mStyle;

    public HighlightInfo(RectF highlight) {
        this.highlight = highlight;

        mStyle = LightStyle.RECT;
    }


    public HighlightInfo(RectF highlight, LightStyle style) {
        this.highlight = highlight;
        this.mStyle = style;
    }

    public RectF getHighlight() {
        return highlight;
    }

    public void setHighlight(RectF highlight) {
        this.highlight = highlight;
    }

    /**
     * 相对于 highlight
     * 小了一圈
     *
     * @return RectF
     */
    public RectF getInnerHighLight(){
        RectF mInnerHighLight;
        int size = UIUtils.dip2px(10);
        // The rectangle is shrunk by 10dp on every side. At density 2 a rect 100 px wide loses 20
        // px per side and becomes 60 px wide. A side shorter than 20dp gives left greater than
        // right, which RectF treats as empty.
        mInnerHighLight = new RectF(highlight.left + size,
                highlight.top + size,
                highlight.right - size,
                highlight.bottom - size);
        return mInnerHighLight;
    }

    public LightStyle getmStyle() {
        return mStyle;
    }

    public void setmStyle(LightStyle mStyle) {
        this.mStyle = mStyle;
    }


    public boolean isEmpty(){
        // A null rectangle, or one with zero or negative width or height, counts as empty.
        if(highlight == null || highlight.isEmpty()){
            return true;
        }

        return false;
    }
}
