package com.dalmelia.firstpage.view.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The theme picker's wheel: the app's wheel view.
 */
public class WheelView extends com.dalmelia.firstpage.view.wheel.widget.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
