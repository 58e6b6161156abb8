package com.talrevia.base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import app.util2.StatusBarUtils2;

/**
 * Status bar with dark text on a light background, and a hidden status bar.
 */
public class StatusBarUtil {

    /**
     * Sets dark status bar text: 1 = MIUI, 2 = Flyme, 3 = Android M and later, 0 = not possible.
     */
    public static int StatusBarLightMode(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (StatusBarUtils2.setMiuiDarkStatusBarIcon(activity.getWindow(), true)) {
                result = 1;
            } else if (StatusBarUtils2.setMeizuDarkStatusBarIcon(activity.getWindow(), true)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = 3;
            }
        }
        return result;
    }

    public static void hideStatuBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
