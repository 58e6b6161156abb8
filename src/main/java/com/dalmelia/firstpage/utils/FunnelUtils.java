/*
 * Sends Umeng analytics events through MobclickAgent, either as a bare event id or with a single
 * "type" attribute. The id and attribute strings are kept as constants in two nested holder
 * classes. Before sending, the three-argument event stores the type of the latest VIP-center event
 * in the static PAY_FLAG, so PAY_FLAG holds the type from the last call made with that id.
 */
package com.dalmelia.firstpage.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class FunnelUtils {
    /**
     * Event ids passed as eventName; every value starts with "belnelix_". Only the values reach
     * Umeng, so renaming a constant changes nothing reported, but changing a value splits the
     * data. The class is inner and non-static, yet its constants are compile-time and are read as
     * FunnelUtils.Event.X without an instance.
     */
    public class Event {
        public static final String BELNELIX_LOGIN_OPEN = "belnelix_login_open";
        public static final String BELNELIX_LOGIN_SUCCESS = "belnelix_login_success";
        public static final String BELNELIX_LOGIN_FAIL = "belnelix_login_fail";

        public static final String BELNELIX_HOME_MAIN = "belnelix_home_main";
        public static final String BELNELIX_HOME_MINE = "belnelix_home_mine";
        public static final String BELNELIX_EDITOR = "belnelix_editor";
        public static final String BELNELIX_MESSAGE = "belnelix_message";

        /**
         * BELNELIX_VIP_CENTER is the only id recordPayFlag reacts to. The other VIP ids are sent
         * without touching PAY_FLAG.
         */
        public static final String BELNELIX_VIP_CENTER = "belnelix_vip_center";
        public static final String BELNELIX_VIP_OPEN = "belnelix_vip_open";
        public static final String BELNELIX_VIP_PAY = "belnelix_vip_pay";
        public static final String BELNELIX_VIP_SUCCESS = "belnelix_vip_success";
        public static final String BELNELIX_VIP_FAIL = "belnelix_vip_fail";
        public static final String BELNELIX_VIP_RENEW = "belnelix_vip_renew";

        public static final String BELNELIX_PHOTO_SIZE = "belnelix_photo_size";
        public static final String BELNELIX_SCREENSHOT_SIZE = "belnelix_screenshot_size";
        public static final String BELNELIX_QQ_SIZE = "belnelix_qq_size";
        public static final String BELNELIX_WEIXIN_SIZE = "belnelix_weixin_size";
        public static final String BELNELIX_WEIBO_SIZE = "belnelix_weibo_size";
        public static final String BELNELIX_CAMERA_SIZE = "belnelix_camera_size";

        public static final String BELNELIX_CREATING_TEMPLATE = "belnelix_creating_template";
        public static final String BELNELIX_CREATING_START = "belnelix_creating_start";
        public static final String BELNELIX_CREATING_NEXT = "belnelix_creating_next";
        public static final String BELNELIX_CREATING_PLAY = "belnelix_creating_play";
        public static final String BELNELIX_SEARCH = "belnelix_search";
        public static final String BELNELIX_SEARCH_NEXT = "belnelix_search_next";
        /**
         * The reported id is the value "belnelix_search_crate", which differs from the constant
         * name.
         */
        public static final String BELNELIX_SEARCH_CREAT = "belnelix_search_crate";
        public static final String BELNELIX_SEARCH_PLAY = "belnelix_search_play";
        public static final String BELNELIX_MIAO_NEXT = "belnelix_miao_next";
        public static final String BELNELIX_MIAO_START = "belnelix_miao_start";
        public static final String BELNELIX_MIAO_PLAY = "belnelix_miao_play";

        public static final String BELNELIX_MINE_MORE = "belnelix_mine_more";
        public static final String BELNELIX_EDITOR_MORE = "belnelix_editor_more";
        /**
         * The value sent is "belnelix_editor_bottom", so reports show "bottom" rather than
         * "change".
         */
        public static final String BELNELIX_EDITOR_CHANGE = "belnelix_editor_bottom";

        public static final String BELNELIX_PREVIEW_START = "belnelix_preview_start";
        public static final String BELNELIX_PREVIEW_PUBLISH = "belnelix_preview_publish";

        public static final String BELNELIX_PRINT_START = "belnelix_print_start";

        public static final String BELNELIX_PUBLISHING_PUBLISHED = "belnelix_publishing_published";
        public static final String BELNELIX_PUBLISHING_DRAFT = "belnelix_publishing_draft";

        /**
         * The NGN_ constants drop the prefix from their names, but their values still start with
         * "belnelix_ngn", as BELNELIX_NGN does.
         */
        public static final String BELNELIX_NGN = "belnelix_ngn";
        public static final String NGN_CREATE = "belnelix_ngn_create";
        public static final String NGN_NEXT = "belnelix_ngn_next";
        public static final String NGN_TITLE_SAVE = "belnelix_ngn_title_save";
        public static final String NGN_COMPLETE = "belnelix_ngn_complete";

        public static final String BELNELIX_PRIVILEGE_40PAGE = "belnelix_privilege_40page";
        public static final String BELNELIX_PRIVILEGE_NOAD = "belnelix_privilege_noad";
        public static final String BELNELIX_PRIVILEGE_CHANGENAME = "belnelix_privilege_changename";
        public static final String BELNELIX_PRIVILEGE_COPYWORK = "belnelix_privilege_copywork";
        public static final String BELNELIX_PRIVILEGE_VIPTEMPLATE = "belnelix_privilege_viptemplate";
        public static final String BELNELIX_PRIVILEGE_VIPWEATHER = "belnelix_privilege_vipweather";
        public static final String BELNELIX_PRIVILEGE_VIPMARK = "belnelix_privilege_vipmark";
        public static final String BELNELIX_PRIVILEGE_DOWNLOADIMAGE = "belnelix_privilege_downloadimage";
        public static final String BELNELIX_PRIVILEGE_DETAIL = "belnelix_privilege_detail";
        public static final String BELNELIX_PRIVILEGE_MORE = "belnelix_privilege_more";
    }

    /**
     * Type string of the most recent VIP-center event sent through the three-argument event. It is
     * null until one is sent, is written only by recordPayFlag in this file, and is never reset.
     */
    public static String PAY_FLAG;

    /**
     * 计算事件
     * @param context
     * @param eventName
     */
    public static void event(Context context, String eventName) {
        // Counts one occurrence of eventName with no attributes. PAY_FLAG stays unchanged even for
        // BELNELIX_VIP_CENTER.
        MobclickAgent.onEvent(context, eventName);
    }


    /**
     * 记录VIP中心事件的类型
     * @param eventName
     * @param type
     */
    private static void recordPayFlag(String eventName, String type) {
        // equals is called on the constant, so a null eventName just yields false. For example,
        // event(ctx, BELNELIX_VIP_CENTER, Param.AD) sets PAY_FLAG to "ad", and a later
        // BELNELIX_VIP_PAY call leaves it as "ad".
        if (Event.BELNELIX_VIP_CENTER.equals(eventName)) {
            PAY_FLAG = type;
        }
    }

    /**
     * 计算事件
     * @param context
     * @param eventName
     * @param type
     */
    public static void event(Context context, String eventName, String type) {
        // The flag is stored before the event is sent, whatever the outcome of sending.
        recordPayFlag(eventName, type);
        // A new map per call carries the one attribute "type". HashMap accepts a null type and
        // stores it as a null value instead of rejecting it.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        MobclickAgent.onEvent(context, eventName, params);
    }

    /**
     * Strings for the type argument of the three-argument event. Nothing in this file ties a Param
     * value to a particular Event id, so any pairing is sent as given.
     */
    public class Param {
        public static final String WEIBO = "weibo";//分享微博
        public static final String WECHAT = "wechat";//分享微信
        public static final String H5EDIT = "h5edit";//编辑H5
        public static final String H5VIP = "h5vip";
        public static final String DRAFT = "draft";//存草稿
        public static final String PREVIEW = "preview";//预览
        public static final String COPYPAGE = "copypage";//复制页面
        public static final String DELPAGE = "delpage";//删除页面
        public static final String LAYOUTCHANGE = "layoutchange";//改变布局
        public static final String VIPLAYOUT = "viplayout";
        public static final String CUSTOMSTICKER = "customsticker";//自定义贴纸
        public static final String MUSIC = "music";//音乐
        public static final String VOICE = "voice";//语音贴纸
        public static final String PAINT = "paint";//涂鸦
        public static final String STICKERS = "stickers";//贴纸
        public static final String WEATHER = "weather";//天气
        public static final String TEXT = "text";//文字贴纸
        public static final String IMAGE = "image";//插入图片
        public static final String CHANGENAME = "changename";//改名
        public static final String BELNELIX = "belnelix";
        public static final String PAGE = "page";
        public static final String MYLIST = "mylist";//我的作品
        public static final String UHOME = "uhome";
        public static final String VIPTEMPLATE = "viptemplate";//VIP模板
        public static final String VIPMIAO = "vipmiao";//VIP喵星人
        public static final String VIPSHAKE = "vipshake";//VIP抖抖
        public static final String VIPWEATHER = "vipweather";//VIP天气
        public static final String VIPFONT = "vipfont";//VIP字体
        public static final String DOWNLOADWORK = "downloadwork";//下载作品
        public static final String DOWNLOADIMAGE = "downloadimage";//下载图片
        public static final String COPYWORK = "copywork";//复制作品
        public static final String SHAKE = "shake";//抖抖
        public static final String PLUSTEMPLATE = "plustemplate";//更多模板
        public static final String CLICKS = "clicks";//页面点击
        public static final String URLSCHEME = "urlscheme";
        public static final String SEARCHVIPTEMPLATGE = "searchviptemplate";//搜索VIP模板
        public static final String ORDER = "order";//订单
        public static final String ALLLAYOUT = "alllayout";//全部排版
        public static final String AD = "ad";//广告
        /**
         * The value sent is "50p", which differs from the constant name.
         */
        public static final String PAGE50 = "50p";
        public static final String NOTICE = "notice";//公告
    }
}
