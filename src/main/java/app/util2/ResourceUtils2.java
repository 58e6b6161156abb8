package app.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dalmelia.firstpage.application.BelnelixApplicationContext;

/** 获取Android系统存储的资源 */
public class ResourceUtils2 {

    /**
     * Each call reads from the application context's Resources, so theme-dependent values resolve
     * without an activity theme.
     */
    public static int getColor2(int id) {
        return getResources2().getColor(id);
    }

    public static ColorStateList getColorStateList2(int id) {
        return getResources2().getColorStateList(id);
    }

    public static Context getContext() {
        return BelnelixApplicationContext.getContext();
    }

    public static int getDimensionPixelSize2(int id) {
        return getResources2().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable2(int id) {
        return getResources2().getDrawable(id);
    }

    public static Resources getResources2() {
        return getContext().getResources();
    }

    /**
     * Fills the format arguments into the string resource, as String.format does.
     */
    public static String getString2(int id, Object... formatArgs) {
        return getResources2().getString(id, formatArgs);
    }

    public static String getString3(int id) {
        return getResources2().getString(id);
    }

    public static String[] getStringArray2(int id) {
        return getResources2().getStringArray(id);
    }
}
