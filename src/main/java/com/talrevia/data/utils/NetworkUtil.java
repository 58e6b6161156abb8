package com.talrevia.data.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.talrevia.data.DataManager;
import com.talrevia.data.utils.time.DateUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Network state, the user agent, and the device query and signed headers of the repositories'
 * requests (the same rule as OkGoClient).
 */
public class NetworkUtil {
    public static final String DATE = "Date";
    public static final String AUTHORIZATION = "Authorization";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String TOKEN = "_token ";
    public static final String SIGNATURE_SPLIT = "&";

    public static String mDefaultUserAngent;//缓存默认ua
    public static String netTypeName;

    private static String mAppVersionName;
    private static String mUserAgentSplit1 = " chuyelover/";// 用于ua分隔
    private static String mUserAgentSplit2 = " NetType/";// 用于ua分隔

    private static Context getContext() {
        return DataManager.getInstance().getContext();
    }

    /**
     * Default agent + " chuyelover/" + version name + " NetType/" + network type, ASCII only,
     * built once.
     */
    public static String getDefaultUserAngent() {
        if (TextUtils.isEmpty(mDefaultUserAngent)) {
            synchronized (NetworkUtil.class) {
                String ua = doGetDefaultUserAgent() + mUserAgentSplit1 + getAppVersionName() + mUserAgentSplit2 + getNetTypeName();
                mDefaultUserAngent = ua.replaceAll("[^\\x00-\\x7F]", "");
            }
        }
        return mDefaultUserAngent;
    }

    private static String doGetDefaultUserAgent() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return WebSettings.getDefaultUserAgent(getContext());
        } else {
            return System.getProperty("http.agent");
        }
    }

    public static String getNetType() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null) {
            return info.getTypeName();
        }
        return null;
    }

    /**
     * 获取网络链接状态名
     */
    public static String getNetTypeName() {
        if (TextUtils.isEmpty(netTypeName)) {
            netTypeName = getNetType();
        }
        return netTypeName;
    }

    public static String getAppVersionName() {
        if (TextUtils.isEmpty(mAppVersionName)) {
            try {
                mAppVersionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return mAppVersionName;
    }

    /**
     * Appends device, screen width and height, app version and network type, as OkGoClient does.
     */
    public static String addQuery(String url) {
        UiUtils uiUtils = DataManager.getInstance().getUiUtils();
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("device", "Android")
                .appendQueryParameter("w", String.valueOf(uiUtils.getScreenWidth()))
                .appendQueryParameter("h", String.valueOf(uiUtils.getScreenHeight()))
                .appendQueryParameter("version", uiUtils.getAppVersionName())
                .appendQueryParameter("nettp", getNetTypeName())
                .build().toString();
    }

    /**
     * Date and Authorization headers: the MD5 of the lowercased "method&url&date&token&md5(body)",
     * after "_token " and the token; a missing token counts as "".
     */
    public static Map<String, String> initHeader(String url, String method, String body) {
        String date = DateUtil.getGMTString();
        String token = UserInfoRepository.getToken() == null ? "" : UserInfoRepository.getToken();
        String plaintext = method + SIGNATURE_SPLIT + url + SIGNATURE_SPLIT + date + SIGNATURE_SPLIT
                + token + SIGNATURE_SPLIT + MD5Util.hexdigest(body);
        String signature = MD5Util.hexdigest(plaintext.toLowerCase());
        Map<String, String> headers = new HashMap<>();
        headers.put(CONTENT_TYPE, CONTENT_TYPE_JSON);
        headers.put(DATE, date);
        headers.put(AUTHORIZATION, TOKEN + token + signature);
        return headers;
    }

    /**
     * A 5xx code: the server itself failed.
     */
    public static boolean isServerError(int code) {
        return code >= 500 && code < 600;
    }
}
