package com.dalmelia.firstpage.view.wheel.widget;

/**
 * Wheel scrolled listener interface.
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose scrolling is started
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose scrolling is ended
     */
    void onScrollingFinished(WheelView wheel);
}
