/*
 * Subclasses the flexbox library's FlexboxLayout so it can be used under this package; the one-
 * and two-argument constructors chain down to the three-argument one with a null attribute set and
 * default style 0.
 */
package com.obbevo.baseview.flexboxlayout;

import android.content.Context;
import android.util.AttributeSet;

public class FlexboxLayout extends com.google.android.flexbox.FlexboxLayout {

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static String getInfo() {
        return "";
    }

    public void get() {
        getInfo();
    }
}
