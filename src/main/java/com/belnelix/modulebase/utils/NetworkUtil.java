/*
 * Builds and caches the app's User-Agent from the platform default agent, the app version name and
 * the active network type, reading platform services through the context DataManager supplies.
 * Each part is kept in a static field once non-empty, so the agent reflects the network seen when
 * it was first built.
 */
package com.belnelix.modulebase.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.belnelix.modulebase.data.DataManager;

public class NetworkUtil {
    private static Context getContext() {
        return DataManager.getContext();
    }

    public static String mDefaultUserAngent;//缓存默认ua

    private static String mAppVersionName;//app versionName
    private static String mUserAgentSplit1 = " chuyelover/";// 用于ua分隔
    private static String mUserAgentSplit2 = " NetType/";// 用于ua分隔

    public static String getDefaultUserAngent() {

        // The empty check and lock cover only the first build; after that the stored string is
        // returned even if the network type changes.
        if (TextUtils.isEmpty(mDefaultUserAngent)) {
            synchronized (NetworkUtil.class) {
                String belnelixUa = doGetDefaultUserAgent() + mUserAgentSplit1 + getAppVersionName() + mUserAgentSplit2 + getNetTypeName();// 默认ua + chuyelover/版本名 + NetType/网络类型
                // Strips every non-ASCII character, since the result is sent as an HTTP header
                // value.
                belnelixUa = belnelixUa.replaceAll("[^\\x00-\\x7F]", "");// 去掉所有非ASCII字符

                mDefaultUserAngent = belnelixUa;
            }
        }

        return mDefaultUserAngent;
    }

    public static String netTypeName;

    private static String doGetDefaultUserAgent() {
        // The test is strictly above Lollipop, so API 21 itself falls back to the http.agent
        // system property.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return WebSettings.getDefaultUserAgent(getContext());
        } else {
            return System.getProperty("http.agent");
        }
    }

    public static String getNetType() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            return info.getTypeName();
        }
        // Null when no network is active; concatenated into the agent it appears as the text
        // "null".
        return null;
    }

    /**
     * 获取网络链接状态名
     */
    public static String getNetTypeName() {
        // A null or empty name is fetched again on each call, so a later call can pick up a
        // network that appeared since.
        if (TextUtils.isEmpty(netTypeName)) {
            netTypeName = NetworkUtil.getNetType();
        }
        return netTypeName;
    }

    public static String getAppVersionName() {
        if (TextUtils.isEmpty(mAppVersionName)) {
            try {
                mAppVersionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // On failure the name stays null and the lookup is retried on the next call.
                e.printStackTrace();
            }
        }
        return mAppVersionName;
    }


}
