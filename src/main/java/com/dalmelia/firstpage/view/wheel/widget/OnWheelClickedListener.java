/*
 * Callback for a tap on a wheel item, given the wheel and the item's index.
 */
package com.dalmelia.firstpage.view.wheel.widget;

public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
