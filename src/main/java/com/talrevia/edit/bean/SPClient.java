/*
 * Static wrapper over one private SharedPreferences file, looked up through BaseManager's context
 * on every call. Typed getters return the caller's default when a key is absent. Put and remove
 * methods save with apply(), which updates memory at once and writes to disk in the background, so
 * a read right after a put sees the new value.
 */
package com.talrevia.edit.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrevia.base.BaseManager;

/**
 * description: 数据缓存类
 */
public class SPClient {

    public static final String APP_VERSION = "app_version";


    public static final String SHOW_CREATE_TIP = "SHOW_CREATE_TIP";

    public static final String AUTO_SHOW_PAGE_MENU = "AUTO_SHOW_PAGE_MENU";

    public static final String CRASH_WORK_ID = "crash_work_id";

    public static final String ADD_PAGE_RED_POINT = "ADD_PAGE_RED_POINT";

    public static final String SAVE_DEFAULT_WORK_DB = "SAVE_DEFAULT_WORK_DB";


    /**
     * These strings are the stored keys themselves; changing any of them makes values saved under
     * the old string unreachable.
     */
    public static final String PRODUCT_HTML_HREF = "product_html_herf";
    public static final String WORK_SHARE_HREF = "work_share_herf";
    public static final String TEMPLATE_HTML_HREF = "template_html_href";
    public static final String RONGCLOUD_TOKEN = "rongcloud_token";



    public static final String TOKEN = "token";


    /**
     * Name of the one preferences file that every method reads and writes.
     */
    private static final String XIAOQINGSHU = "xiaoqingshu";

    public static boolean contains(String key) {
        return getSharedPreferences().contains(key);
    }

    /**
     * Throws ClassCastException if the key holds a value of another type; the other typed getters
     * behave the same.
     */
    public static boolean getBoolean(String key, boolean defValue) {

        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {

        return getSharedPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {

        return getSharedPreferences().getLong(key, defValue);
    }

    /**
     * Not cached here, but Android returns the same SharedPreferences instance for the same name,
     * so repeated lookups are cheap.
     */
    public static SharedPreferences getSharedPreferences() {
        return BaseManager.getContext().getSharedPreferences(XIAOQINGSHU, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    /**
     * apply() reports no failure to the caller; use commit() on an editor where a save result is
     * needed.
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getSharedPreferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getSharedPreferences().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

}
