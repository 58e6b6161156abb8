/*
 * Contract for an indicator bound to a ViewPager: it receives page-change callbacks, can jump to
 * an item, refresh itself, and forward changes to another listener.
 */
package com.dalmelia.firstpage.view.ui.widget;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener{
    void setViewPager(ViewPager view);
    void notifyDataSetChanged();
    void setViewPager(ViewPager view, int initialPosition);
    void setCurrentItem(int item);
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
