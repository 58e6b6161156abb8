package com.talrevia.base.utils;

import android.content.res.Resources;

/**
 * Display unit conversion.
 */
public class DispUtils {

    public static int dp2Px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
