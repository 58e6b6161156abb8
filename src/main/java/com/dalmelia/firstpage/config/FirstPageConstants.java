package com.dalmelia.firstpage.config;

import android.os.Environment;
import android.text.TextUtils;

import com.dalmelia.firstpage.util.SPCacheUtil;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Request addresses of the app, grouped by server. Every address is built on the host table in
 * UrlData, so the hosts stay in one place (see ServerUrlData.SERVER_OVERRIDE_PROPERTY).
 */
public class FirstPageConstants {

    private static final UrlData URLS = UrlData.getInstance();

    private static String join(String base, String path) {
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/" + path;
    }

    static final String WORK_SERVER = URLS.getServerUrl();
    static final String SOCIAL_SERVER = URLS.getSocialUrl();
    static final String PASSPORT_SERVER = URLS.getPassportUrl();
    static final String SEARCH_SERVER = URLS.getSearcherUrl();
    static final String RELATION_SERVER = URLS.getRelationUrl();
    static final String LOCATION_SERVER = URLS.getLocationUrl();
    static final String TIMELINE_SERVER = URLS.getTimelineUrl();
    static final String EXHIBITS_SERVER = URLS.getExhibitsUrl();
    static final String DISCOVER_SERVER = URLS.getDiscoverUrl();
    static final String PAYMENTS_SERVER = URLS.getPaymentsUrl();
    static final String PAYCHECK_SERVER = URLS.getPaycheckUrl();
    static final String API_SERVER = URLS.getApiServerUrl();

    /** Page that shows a published work; a work's address is this + "/" + workId. */
    public static final String SERVER_URL_WORK_REPLESE = join(API_SERVER, "works");

    public static final String SERVER_URL_V4_SEARCH = join(API_SERVER, "v4/search/");
    public static final String SERVER_URL_V4_SEARCH_TRIE = join(API_SERVER, "v4/search/trie");
    public static final String SERVER_URL_V4_GET_LAYOUT = join(API_SERVER, "v4/layouts");
    public static final String SERVER_URL_V4_GET_HOME_POSTER = join(API_SERVER, "v4/posters");
    public static final String SERVER_URL_V4_GET_TEMPLATE_DETAILS = join(API_SERVER, "v4/templates/details/");
    public static final String SERVER_URL_V4_PUT_WORK_STYLE = join(API_SERVER, "v4/works/style/");

    public static class UriBoot {
        public static final String URI_BOOT_START = join(PASSPORT_SERVER, "api/boot/start");
        public static final String URI_BOOT_BLOB_UPLOAD = join(WORK_SERVER, "api/boot/blob/upload");
        public static final String URI_QCLOUD_GET_SIGNATURE = join(WORK_SERVER, "api/boot/qcloud/signature");
    }

    public static class UriUser {
        public static final String LOGIN = join(PASSPORT_SERVER, "api/login");
        public static final String LOGOUT = join(PASSPORT_SERVER, "api/logout");
        public static final String BOOT_RESPONSE = join(PASSPORT_SERVER, "api/boot/response");
        public static final String CHANGE_PASSWORD = join(PASSPORT_SERVER, "api/users/password");
        public static final String MOBILE_BIND = join(PASSPORT_SERVER, "api/users/mobile/");
        public static final String GET_USERINFO = join(PASSPORT_SERVER, "api/users/info/");
        public static final String USERINFO_GROUP_GET = join(PASSPORT_SERVER, "api/users/group");
        public static final String PERSONALIZE = join(PASSPORT_SERVER, "api/users/personalize");
        public static final String GET_ALL_INTEREST = join(PASSPORT_SERVER, "api/interests");
        public static final String POST_SELECT_INTEREST = join(PASSPORT_SERVER, "api/interests/select");
        public static final String BLACK_LIST = join(RELATION_SERVER, "api/blacklist");
        public static final String GET_BLACK_LIST_POST = join(RELATION_SERVER, "api/blacklist/list");
        /** Format string, argument: the user id. */
        public static final String SHARE_USER_URL = join(API_SERVER, "users/%d");
    }

    public static class UriWork {
        /** Prefix of one work's addresses: + workId + "/page/" ... */
        public static final String WORK_UPDATE_WHOLE_PAGE = join(WORK_SERVER, "api/works/");
        public static final String BATCH_UPDATE_PAGES = join(WORK_SERVER, "api/works/");
        public static final String WORK_DATA = join(WORK_SERVER, "api/works/data");
        public static final String WORK_PUBLISH = join(WORK_SERVER, "api/works/publish");
        public static final String WORK_DELETE = join(WORK_SERVER, "api/works/delete");
        public static final String WORK_RECYCLE = join(WORK_SERVER, "api/works/recycle");
        public static final String WORK_REMOVE_PAGE = join(WORK_SERVER, "api/works/page/remove");
        public static final String WORK_SORT_PAGE = join(WORK_SERVER, "api/works/page/sort");
        public static final String WORK_UPDATE_BGM_ID = join(WORK_SERVER, "api/works/bgm");
        public static final String WORK_VISIBILITY = join(WORK_SERVER, "api/works/visibility");
        public static final String SETTING_WORK_AINM = join(WORK_SERVER, "api/works/anim");
        public static final String WORK_LIST_MY = join(WORK_SERVER, "api/works/my");
        public static final String WORK_LIST_USER = join(WORK_SERVER, "api/works/user");
        public static final String COPY_WORK = join(WORK_SERVER, "api/works/copy");
        public static final String USER_SCOPE = join(WORK_SERVER, "api/works/scope");
        public static final String GET_PRINT_EXTRA = join(WORK_SERVER, "api/print/extra/");
        public static final String SUBMISSION_WORK = join(WORK_SERVER, "api/works/submission");
        public static final String WORK_SEARCH = join(SEARCH_SERVER, "api/works");
        public static final String SEARCH_TEMPLATE = join(SEARCH_SERVER, "api/templates");
        public static final String SEARCH_USER = join(SEARCH_SERVER, "api/users");
        public static final String SEARCH_HOT = join(SEARCH_SERVER, "api/hot");
        public static final String POST_DELETE_INTERACTION_ITEM = join(WORK_SERVER, "api/interactions/delete");
        public static final String GET_ME_INTERACTION_WORK_LIST = join(WORK_SERVER, "api/interactions/my");
        public static final String GET_USER_INTERACTION_WORK_LIST = join(WORK_SERVER, "api/interactions/user");
        public static final String GET_INTERACTION_WORK_USER_LIST = join(WORK_SERVER, "api/interactions/users");
        /** Prefix: + templateId + "/usufruct". */
        public static final String GET_TEMPLATE_USUFRUCT = join(WORK_SERVER, "api/templates/");
        /** Prefix: + channelId. */
        public static final String TEMPLATE_LIST = join(WORK_SERVER, "api/templates/channel/");
        public static final String TEMPLATE_TITLES = join(WORK_SERVER, "api/templates/titles");
        public static final String GET_ONLINE_TEMPLATE_ZIP = join(WORK_SERVER, "api/templates/zip");
        public static final String GET_TEMPLATE_TAG_LIST = join(WORK_SERVER, "api/templates/taglist");
        public static final String GET_TEMPLATE_TAGS = join(WORK_SERVER, "api/templates/tags");
        public static final String GET_SUIT_TEMPLATE = join(WORK_SERVER, "api/templates/suit");
        public static final String GET_SUIT_TEMPLATE_CATEGORY = join(WORK_SERVER, "api/templates/suit/category");
        public static final String CREATE_TEMPLATE_WORK = join(WORK_SERVER, "api/templates/work/create");
        public static final String PREVIEW_TEMPLATE_WORK = join(WORK_SERVER, "api/templates/work/preview");
        public static final String PUBLISH_MIAO_CREATE_WORK = join(WORK_SERVER, "api/miao/work/publish");
        public static final String PREVIEW_MIAO_CRATE_WORK = join(WORK_SERVER, "api/miao/work/preview");
        public static final String PUBLISH_QUICK_CREATE_WORK = join(WORK_SERVER, "api/quick/work/publish");
        public static final String PREVIEW_QUICK_CRATE_WORK = join(WORK_SERVER, "api/quick/work/preview");
        public static final String CREATE_PASTER = join(WORK_SERVER, "api/pasters/create");
        public static final String DELETE_PASTER = join(WORK_SERVER, "api/pasters/delete");
        public static final String GET_MY_PASTER_LIST = join(WORK_SERVER, "api/pasters/my");
        public static final String GET_PASTER_LIST = join(WORK_SERVER, "api/pasters");
        public static final String GET_ALL_LAYOUTS = join(WORK_SERVER, "api/layouts");
    }

    public static class UriSocial {
        public static final String COMMENT_LIST = join(SOCIAL_SERVER, "api/comments");
        public static final String URI_COMMENT_ADD = join(SOCIAL_SERVER, "api/comments/add");
        public static final String URI_COMMENT_DELETE = join(SOCIAL_SERVER, "api/comments/delete");
        public static final String FOLLOW_ADD = join(RELATION_SERVER, "api/follow/add");
        public static final String FOLLOW_CANCEL = join(RELATION_SERVER, "api/follow/cancel/");
        public static final String FOLLOWER_LIST = join(RELATION_SERVER, "api/followers");
        public static final String FOLLOWING_LIST = join(RELATION_SERVER, "api/followings");
        public static final String PRAISES_LIST = join(SOCIAL_SERVER, "api/praises");
        public static final String UPLOAD_EXIF = join(SOCIAL_SERVER, "api/exif");
    }

    public static class UriVip {
        public static final String GET_VIP_A_PROFILE_FLUSH = join(PAYMENTS_SERVER, "api/vip/profile");
        public static final String GET_VIP_PACK_LIST = join(PAYMENTS_SERVER, "api/vip/packs");
        public static final String GET_PAYMENT_INFOS = join(PAYMENTS_SERVER, "api/payments");
        public static final String GET_DEBTS_HISTORY = join(PAYMENTS_SERVER, "api/debts");
        /** Prefix: + lastId + "/". */
        public static final String GET_PAYMENT_CHECK = join(PAYCHECK_SERVER, "api/payments/check/");
    }

    public static class UriCashing {
        /** Prefix: + userId. */
        public static final String GET_ACCOUNT = join(PAYMENTS_SERVER, "api/cashing/account/");
        /** Prefix: + code; alone it lists the codes. */
        public static final String GET_CASHING_CODE = join(PAYMENTS_SERVER, "api/cashing/codes/");
        /** Prefix: + feedId + "/spec". */
        public static final String GET_ALBUM_PRODUCT = join(PAYMENTS_SERVER, "api/album/products/");
        /** Prefix: + productId + "-" + skuId. */
        public static final String GET_BOOK_NUMBER = join(PAYMENTS_SERVER, "api/album/booknumber/");
        public static final String GET_ORDER_INFO = join(PAYMENTS_SERVER, "api/album/order");
        public static final String PUT_ALBUM_ORDER_META = join(PAYMENTS_SERVER, "api/album/order/meta");
    }

    public static class UriHotwork {
        public static final String GET_ACTIVE_TOPICS = join(DISCOVER_SERVER, "api/topics/active");
        public static final String GET_TOPIC_ALLWORK = join(DISCOVER_SERVER, "api/topics/works");
        public static final String GET_TOPIC_RANKING = join(DISCOVER_SERVER, "api/topics/ranking");
        public static final String GET_RECOMMEND_USERS = join(DISCOVER_SERVER, "api/users/recommend");
    }

    public static class Firstpage {
        public static final String GET_ADVERTISEMENT = join(EXHIBITS_SERVER, "api/advertisement");
        public static final String GET_EXHIBITION_LIST = join(EXHIBITS_SERVER, "api/exhibitions");
        public static final String GET_OFFICALACT_INFO = join(EXHIBITS_SERVER, "api/officialact");
        /** Prefix: + channelId + "/". */
        public static final String GET_IN_CHANNEL_LIST = join(DISCOVER_SERVER, "api/channels/");
        public static final String GET_RECOMMENDS_LIST = join(DISCOVER_SERVER, "api/recommends");
    }

    public static class Timeline {
        /** Prefix of a timeline's addresses: + timelineId + "/page/..." */
        public static final String TIMELINE_RELATE_ACT = join(TIMELINE_SERVER, "api/timelines/");
        public static final String USERCENTER_TIMELINE_LIST = join(TIMELINE_SERVER, "api/timelines/user");
    }

    public static class LocationServer {
        public static final String SEARCH_ADDRESS_INFO = join(LOCATION_SERVER, "api/location/address");
        public static final String SEARCH_WEATHER_INFO = join(LOCATION_SERVER, "api/location/weather");
    }

    public static class DataLoadUrl {
        public static final String URI_MEDIA_MUSIC = join(WORK_SERVER, "api/music");
        public static final String SEARCH_MUSIC = join(SEARCH_SERVER, "api/music");
        public static final String CREATE_MUSIC = join(WORK_SERVER, "api/music/create");
        public static final String DELETE_MUSIC = join(WORK_SERVER, "api/music/delete");
        public static final String FONTS_LIST = join(WORK_SERVER, "api/fonts");
        public static final String THEME_UPDATE = join(WORK_SERVER, "api/themes");
        public static final String WEATHER_SCREEN_LIST = join(WORK_SERVER, "api/weatherscreens");
        public static final String REPORT = join(SOCIAL_SERVER, "api/report");
        public static final String WORK_SHARE = join(SOCIAL_SERVER, "api/works/share");
        public static final String SHARE_WORK_SELECT_WORK = join(SOCIAL_SERVER, "api/events/select");
        /** Format string, argument: the topic id. */
        public static final String SHARE_TOPIC_URL = join(API_SERVER, "topics/%d");
    }

    public static class WorkFavorites {
        public static final String WORK_FAVORITES_ADD_POST = join(SOCIAL_SERVER, "api/favorites/add");
        public static final String WORK_FAVORITES_CANCEL_POST = join(SOCIAL_SERVER, "api/favorites/cancel");
        public static final String WORK_FAVORITES_LIST_GET = join(SOCIAL_SERVER, "api/favorites");
    }

    public static class WorkForward {
        public static final String WORK_FORWARD_ADD_POST = join(SOCIAL_SERVER, "api/forwards/add");
        public static final String WORK_FORWARD_CANCEL_POST = join(SOCIAL_SERVER, "api/forwards/cancel");
        public static final String WORK_FORWARD_LIST_GET = join(SOCIAL_SERVER, "api/forwards");
        public static final String OTHERUSER_WORK_FORWARD_LIST_GET = join(SOCIAL_SERVER, "api/forwards/user");
    }

    public static class CreateWork {
        public static final String ONEKEY_SWITCH = join(WORK_SERVER, "api/onekey/switch");
        public static final String ONEKEY_CREATE = join(WORK_SERVER, "api/onekey/create");
    }

    public static class WorkEdit {
        /** Full-page daub backgrounds, by background index. */
        public static final List<String> FULL_DAUB_URL = Collections.unmodifiableList(Arrays.asList(
                join(API_SERVER, "static/daub/full_0.png"),
                join(API_SERVER, "static/daub/full_1.png"),
                join(API_SERVER, "static/daub/full_2.png"),
                join(API_SERVER, "static/daub/full_3.png")));
    }

    /**
     * Local folders: the storage root, the app's cache root and the camera folder.
     */
    public static class FileRoot {

        /**
         * Root of the external storage, or "" when it is not mounted.
         */
        public static String getValidRootPath() {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            return "";
        }

        /**
         * Root of the app's cached files: the path saved under first_page_cache_path, else the
         * storage root, else the app's cache folder.
         */
        public static String getFirstPageCachePath() {
            String path = SPCacheUtil.getString(SPCacheUtil.first_page_cache_path, null);
            if (TextUtils.isEmpty(path)) {
                path = getValidRootPath();
            }
            if (TextUtils.isEmpty(path)) {
                path = UIUtils.getContext().getCacheDir().getAbsolutePath();
            }
            return path;
        }

        /**
         * Folder the camera saves to: the path saved under system_default_camera_path, else
         * DCIM/Camera on the storage, or "" when there is no storage.
         */
        public static String getSystemDefualtCameraPath() {
            String path = SPCacheUtil.getString(SPCacheUtil.system_default_camera_path, null);
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
            if (TextUtils.isEmpty(getValidRootPath())) {
                return "";
            }
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
                    .getAbsolutePath();
        }
    }
}
