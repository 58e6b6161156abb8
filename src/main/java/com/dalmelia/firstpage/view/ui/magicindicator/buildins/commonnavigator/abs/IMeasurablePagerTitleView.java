/*
 * Adds getters for the left, top, right and bottom edges of a title's content area, so anchors can
 * be placed against the content rather than the whole view.
 */
package com.dalmelia.firstpage.view.ui.magicindicator.buildins.commonnavigator.abs;

/**
 * 直接从{@link IPagerTitleView}继承, 让 CommonNavigator 支持锚点
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
