/*
 * Stores and reads small app settings as key-value pairs in one private SharedPreferences file
 * named by first_sp. The static typed getters and setters resolve that file from the DataManager
 * context on every call. The string constants are the keys callers pass in; the VIP helpers and
 * remove work on the same file, while contains alone takes a file name. Writes use apply(), so the
 * in-memory value changes at once and the disk write happens later in the background.
 */
package com.talrevia.data.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrevia.data.DataManager;

public class SPCacheUtil {
    /**
     * Name of the preferences file itself, not a key; every typed get, put and remove below goes
     * to this file.
     */
    public static final String first_sp = "firstpage-westengine";
    public static final String app_version = "app_version";
    public static final String user_agent_time = "user_agent_time";
    public static final String user_agent = "user_agent";
    public static final String print_entry_image = "print_entry_image"; //打印图标图片地址
    public static final String show_print_entry = "show_print_entry";//是否显示打印功能

    /**
     * Reading a key with a getter of a different type than the one it was written with makes
     * SharedPreferences throw ClassCastException, so each key should keep one type.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences(first_sp).getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSharedPreferences(first_sp).edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getSharedPreferences(first_sp).getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getSharedPreferences(first_sp).edit().putLong(key, value).apply();
    }

    /**
     * Returns defaultValue, which may be null, when the key is absent.
     */
    public static String getString(String key, String defaultValue) {
        return getSharedPreferences(first_sp).getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        getSharedPreferences(first_sp).edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getSharedPreferences(first_sp).getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getSharedPreferences(first_sp).edit().putInt(key, value).apply();
    }


    /**
     * Looked up again on each call, so DataManager must already hold a context before any read or
     * write. Any file name may be passed here, unlike the typed helpers, which fix it to first_sp.
     */
    public static SharedPreferences getSharedPreferences(String name) {
        return DataManager.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Checks the file named by SPName, so to test a key written by the typed setters, pass
     * first_sp.
     */
    public static boolean contains(String SPName, String key){
        SharedPreferences sp = getSharedPreferences(SPName);
        return sp.contains(key);
    }

    /**
     * Further keys for the same file; each value's type is set by whichever setter the caller
     * uses.
     */
    public static final String user_introduction = "userinfo";//用户信息
    public static final String is_first_open = "is_first_open";//首次启动
    public static final String show_interest_tip = "show_interest_tip";//兴趣提示语
    public static final String show_miao_tip = "show_miao_tip";//喵币提示语
    public static final String bind_phone_number = "bind_phone_number";//用户绑定手机号码
    public static final String need_bind_phone = "need_bind_phone";//需要绑定手机
    public static final String ticket_avaible = "ticket_avaible";//绑定手机号的票据
    public static final String shader_guide_interaction_item = "shader_guide_interaction_item"; //是否隐藏交互入口的提示语
    public static final String first_page_cache_path = "first_page_cache_path";//首页视频缓存地址
    public static final String layout_version = "layout_version";//雷达缓存版本
    public static final String music_version = "music_version";//音乐缓存版本
    public static final String user_id = "user_id";//用户id
    public static final String template_version = "template_version";//模板缓存版本
    public static final String system_default_camera_path = "system_default_camera_path";//拍摄保存路径
    public static final String ISVIP = "isvip";//是否是会员
    public static final String last_upload_log_time = "last_upload_log_time";//上次上传的时间
    public static final String usercenter_timelines_refresh = "usercenter_timelines_refresh";//我的时光机视频，供为刷新时使用
    public static final String usercenter_mypublish_refresh = "usercenter_mypublish_refresh";//我的雷达，供为刷新时使用
    public static final String show_edit_class = "show_edit_class";//编辑器tip
    public static final String cashing_tip = "cashing_tip";//发现页
    public static final String new_order_tip = "new_order_tip";//下单页
    public static final String kefu_last_message = "kefu_last_message";//客服warker
    public static final String show_customer_service = "show_customer_service";//客服
    public static final String layout_test = "layout_test";//布局指定
    public static final String edit_help_tip = "edit_help_tip";//编辑页tip
    public static final String show_work_manage_point = "show_work_manage_point";//作品管理小红点
    public static final String show_try_long_click = "show_try_long_click";//长按提示
    public static final String authorization = "Authorization";
    public static final String delete_layout_version = "delete_layout_version";
    public static final String read_inner_timestamp_flag = "read_inner_timestamp_flag";
    public static final String read_inner_temp_flag = "read_inner_temp_flag";


    /**
     * Stores the flag under ISVIP. UserInfoRepository.IsVip does not read it; that method checks
     * the cached user info instead.
     */
    public static void seveVip(boolean isVip) {
        SPCacheUtil.putBoolean(ISVIP, isVip);
    }

    public static boolean isVip() {

        // False until seveVip has stored a value.
        return SPCacheUtil.getBoolean(ISVIP, false);
    }

    /**
     * Removes the key only from the first_sp file; other preference files are untouched.
     */
    public static void remove(String key) {
        getSharedPreferences(first_sp).edit().remove(key).apply();
    }

}
