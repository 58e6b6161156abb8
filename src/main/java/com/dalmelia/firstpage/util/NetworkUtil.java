package com.dalmelia.firstpage.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.dalmelia.firstpage.http.okgo.OkGoClient;
import com.dalmelia.firstpage.manager.UserInfoRepository;
import com.dalmelia.firstpage.util.time.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Network state, the user agent, and the query and headers of the signed requests sent through
 * IBelnelixWebRequest.
 */
public class NetworkUtil {
    public static final String HEADER_DATE = "Date";
    public static final String HEADER_AUTHORIZATION = "Authorization";

    private static final String SIGNATURE_SPLIT = "&";
    private static final String TOKEN = "_token ";
    private static final long USER_AGENT_VALIDITY = 24 * 60 * 60 * 1000L;

    private static String mUserAgentSplit1 = " chuyelover/";// 用于ua分隔
    private static String mUserAgentSplit2 = " NetType/";// 用于ua分隔

    public static String mDefaultUserAngent;//缓存默认ua
    public static String netTypeName;
    /**
     * Network state found at start-up.
     */
    public static boolean isNet;

    /**
     * Adds the device, screen, version and network query parameters to the url.
     */
    public static String addQuery(String url) {
        return OkGoClient.addQuery(Uri.parse(url).buildUpon());
    }

    /**
     * Date and Authorization headers of a signed request. The signature is the lowercase MD5 of
     * "method&url&date&token&md5(body)" (lowercased), the header "_token " + token + signature;
     * without a login the token is "".
     *
     * @param url    the url as it is sent, after addQuery
     * @param method get, post, put or delete
     * @param body   the request body, "" when there is none
     */
    public static Map<String, String> initHeader(String url, String method, String body) {
        String date = DateUtil.getGMTString();
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        String signature = MD5Util.md5((method + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT
                + token + SIGNATURE_SPLIT + MD5Util.md5(body)).toLowerCase());
        Map<String, String> headers = new HashMap<>();
        headers.put(HEADER_DATE, date);
        headers.put(HEADER_AUTHORIZATION, TOKEN + token + signature);
        return headers;
    }

    /**
     * Whether a network is connected now.
     */
    public static boolean checkNetworkStatus() {
        ConnectivityManager cm = (ConnectivityManager) UIUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 获取网络链接状态名
     */
    public static String getNetTypeName() {
        if (TextUtils.isEmpty(netTypeName)) {
            ConnectivityManager cm = (ConnectivityManager) UIUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null) {
                netTypeName = info.getTypeName();
            }
        }
        return netTypeName;
    }

    public static String doGetDefaultUserAgent() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return WebSettings.getDefaultUserAgent(UIUtils.getContext());
        } else {
            return System.getProperty("http.agent");
        }
    }

    /**
     * The given agent + " chuyelover/" + version name + " NetType/" + network type, ASCII only.
     */
    public static String getUserAgent(String userAgent) {
        String ua = userAgent + mUserAgentSplit1 + UIUtils.getAppVersionName() + mUserAgentSplit2 + getNetTypeName();
        return ua.replaceAll("[^\\x00-\\x7F]", "");
    }

    /**
     * The app's agent built on the system's default agent; kept once built.
     */
    public static String getDefaultUserAngent() {
        if (TextUtils.isEmpty(mDefaultUserAngent)) {
            synchronized (NetworkUtil.class) {
                mDefaultUserAngent = getUserAgent(doGetDefaultUserAgent());
            }
        }
        return mDefaultUserAngent;
    }

    /**
     * Renews the saved user agent when it is missing or more than a day old.
     */
    public static void checkUserAgentValidy() {
        String saved = SPCacheUtil.getString(SPCacheUtil.user_agent, null);
        long savedAt = SPCacheUtil.getLong(SPCacheUtil.user_agent_time, 0);
        if (TextUtils.isEmpty(saved) || System.currentTimeMillis() - savedAt > USER_AGENT_VALIDITY) {
            SPCacheUtil.putString(SPCacheUtil.user_agent, getDefaultUserAngent());
            SPCacheUtil.putLong(SPCacheUtil.user_agent_time, System.currentTimeMillis());
        }
    }
}
