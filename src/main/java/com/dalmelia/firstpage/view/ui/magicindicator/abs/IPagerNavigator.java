/*
 * Contract for a navigator hosted by MagicIndicator. It receives the pager's selection,
 * scroll-offset and scroll-state events, is told when it is attached or detached, and is asked to
 * refresh through notifyDataSetChanged.
 */
package com.dalmelia.firstpage.view.ui.magicindicator.abs;

public interface IPagerNavigator {

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 同ViewPager
     */
    void onPageScrollStateChanged(int state);

    /**
     * 依附在MagicIndicator上此方法才会被回调
     */
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();

    /**
     * 脱离MagicIndicator时被回调
     */
    void onDetachFromMagicIndicator();
}
