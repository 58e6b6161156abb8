/*
 * Scroll states reported to callers. The values 0, 1 and 2 equal ViewPager's idle, dragging and
 * settling codes.
 */
package com.dalmelia.firstpage.view.ui.magicindicator;

/**
 * 标签当前滚动状态，非专业意义上的一种ViewPager滚动状态
 * 用于方便回调给外界使用
 */
public interface ScrollState {
    int SCROLL_STATE_IDLE = 0;
    int SCROLL_STATE_DRAGGING = 1;
    int SCROLL_STATE_SETTLING = 2;
}
