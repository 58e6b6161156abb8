/*
 * Builds and caches the User-Agent string from three parts: the system agent, an app tag with the
 * installed version name, and the active network type name. The version name and network type are
 * each cached in statics once a non-empty value is found. An empty or null result is fetched again
 * on the next call.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.dalmelia.firstpage.application.BelnelixApplicationContext;

public class UserAgentUtils {

    public static String userAgent;
    private static String cachedVersionName;
    private static String uaAppTag = " demoapp/";
    private static String netTypeTag = " NetType/";
    public static String netType;

    private static String getSystemUserAgent() {
        // On API levels above LOLLIPOP the WebView default agent is used; older systems fall back
        // to the http.agent system property.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return WebSettings.getDefaultUserAgent(getAppContext());
        } else {
            return System.getProperty("http.agent");
        }
    }

    public static String getVersionName() {
        if (TextUtils.isEmpty(cachedVersionName)) {
            try {
                cachedVersionName = getAppContext().getPackageManager()
                    .getPackageInfo(getAppContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return cachedVersionName;
    }

    private static Context getAppContext() {
        return BelnelixApplicationContext.getContext();
    }

    public static String getUserAgent() {
        // Once built, the string is returned unchanged, so later network changes are not
        // reflected; a null version name or network type is written into it as the text null.
        if (TextUtils.isEmpty(userAgent)) {
            synchronized (UserAgentUtils.class) {
                userAgent = getSystemUserAgent() + uaAppTag + getVersionName() + netTypeTag + getNetType();
                // Removes every non-ASCII character, because OkHttp rejects such characters in
                // header values.
                userAgent = userAgent.replaceAll("[^\\x00-\\x7F]", "");
            }
        }
        return userAgent;
    }


    public static String getNetworkTypeName() {
        ConnectivityManager connMgr = (ConnectivityManager) getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.getTypeName();
        }
        return null;
    }

    public static String getNetType() {
        if(TextUtils.isEmpty(netType)) {
            netType = getNetworkTypeName();
        }
        return netType;
    }
}
