/*
 * Contract for an indicator that follows the pager's scroll, selection and scroll-state events. It
 * receives a list of PositionData to position itself against.
 */
package com.dalmelia.firstpage.view.ui.magicindicator.buildins.commonnavigator.abs;

import com.dalmelia.firstpage.view.ui.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
