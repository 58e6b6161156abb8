/*
 * Declares the context, screen size, version name and toast helpers that an implementing class
 * supplies.
 */
package com.talrevia.data.utils;

import android.content.Context;

public interface UiUtils {

    Context getContext();

    char[] getScreenHeight();

    char[] getScreenWidth();

    String getAppVersionName();

    void showToastSafe(String str);

    Context getConText();
}
