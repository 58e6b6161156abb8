package com.obbevo.vidioedit.utils;

import android.content.res.Resources;

/**
 * Screen size helpers of the video module.
 */
public class UIUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2Px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
