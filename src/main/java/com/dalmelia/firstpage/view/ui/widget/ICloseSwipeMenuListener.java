/*
 * Single-method callback asking an open swipe menu to close.
 */
package com.dalmelia.firstpage.view.ui.widget;

public interface ICloseSwipeMenuListener {

    void close();
}
