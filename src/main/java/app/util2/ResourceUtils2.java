/*
 * Static shortcuts that resolve resource ids through the application-wide context, so callers need
 * no Context of their own. Each call looks up the Resources again instead of caching them, and the
 * lookup relies on the application context already being set.
 */
package app.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dalmelia.firstpage.application.BelnelixApplicationContext;

/** 获取Android系统存储的资源 */
public class ResourceUtils2 {

    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static ColorStateList getColorStateList(int id) {
        return getResources().getColorStateList(id);
    }

    public static Context getContext() {
        return BelnelixApplicationContext.getContext();
    }

    public static int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int id) {
        return getResources().getDrawable(id);
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * Formats the string resource with the given arguments using the format rules of
     * String.format.
     */
    public static String getString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);
    }
}
