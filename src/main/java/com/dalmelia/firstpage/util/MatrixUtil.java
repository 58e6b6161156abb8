package com.dalmelia.firstpage.util;

import com.dalmelia.firstpage.config.CommonEnum;

/**
 * Converts between the design space of a page (the "ruler": 320 x 568 units, the web page's
 * size) and the pixels of the page view on screen (rulerWidth x rulerHeight). In the COVER layout
 * the design space is the cover's own size when one is given.
 */
public class MatrixUtil {
    public static final float DESIGN_WIDTH = 320f;
    public static final float DESIGN_HEIGHT = 568f;

    private static float designWidth(float coverWidth, CommonEnum.LayoutEnum layout) {
        return layout == CommonEnum.LayoutEnum.COVER && coverWidth > 0 ? coverWidth : DESIGN_WIDTH;
    }

    private static float designHeight(float coverHeight, CommonEnum.LayoutEnum layout) {
        return layout == CommonEnum.LayoutEnum.COVER && coverHeight > 0 ? coverHeight : DESIGN_HEIGHT;
    }

    /**
     * A size in design units as pixels of a view of rulerWidth x rulerHeight.
     */
    public static int[] toTargetRectScale(float width, float height, float rulerWidth, float rulerHeight,
                                          CommonEnum.LayoutEnum layout) {
        return toTargetRectScale(width, height, rulerWidth, rulerHeight, 0, 0, layout);
    }

    public static int[] toTargetRectScale(float width, float height, float rulerWidth, float rulerHeight,
                                          float coverWidth, float coverHeight, CommonEnum.LayoutEnum layout) {
        return new int[]{
                Math.round(width * rulerWidth / designWidth(coverWidth, layout)),
                Math.round(height * rulerHeight / designHeight(coverHeight, layout))};
    }

    /**
     * A position in design units as pixels of a view of rulerWidth x rulerHeight.
     */
    public static int[] toTargetMatrix(float x, float y, float rulerWidth, float rulerHeight,
                                       CommonEnum.LayoutEnum layout) {
        return toTargetRectScale(x, y, rulerWidth, rulerHeight, 0, 0, layout);
    }

    public static int[] toTargetMatrix(float x, float y, float rulerWidth, float rulerHeight,
                                       float coverWidth, float coverHeight, CommonEnum.LayoutEnum layout) {
        return toTargetRectScale(x, y, rulerWidth, rulerHeight, coverWidth, coverHeight, layout);
    }

    /**
     * A size in pixels of the view as design units.
     */
    public static int[] toRulerRectScale(float width, float height, float rulerWidth, float rulerHeight,
                                         CommonEnum.LayoutEnum layout) {
        return toRulerRectScale(width, height, rulerWidth, rulerHeight, 0, 0, layout);
    }

    public static int[] toRulerRectScale(float width, float height, float rulerWidth, float rulerHeight,
                                         float coverWidth, float coverHeight, CommonEnum.LayoutEnum layout) {
        if (rulerWidth <= 0 || rulerHeight <= 0) {
            return new int[]{0, 0};
        }
        return new int[]{
                Math.round(width * designWidth(coverWidth, layout) / rulerWidth),
                Math.round(height * designHeight(coverHeight, layout) / rulerHeight)};
    }

    /**
     * A position in pixels of the view as design units.
     */
    public static int[] toRulerMatrix(float x, float y, float rulerWidth, float rulerHeight,
                                      CommonEnum.LayoutEnum layout) {
        return toRulerRectScale(x, y, rulerWidth, rulerHeight, 0, 0, layout);
    }
}
