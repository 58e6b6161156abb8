/*
 * Builds a snapshot of the app's version data for logs. Each value is read from the package info
 * once and cached in a static field, so later instance() calls skip the package manager. The
 * AppVersion slot carries the versionCode as text and the AppName slot carries the versionName.
 */
package com.dalmelia.firstpage.modules.log.domain;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalmelia.firstpage.util.UIUtils;

/**
 * <p/>
 * 描    述：客户端标识①AppName - ②AppVersion
 */
public class LogAppInfo {
    public String AppName;    //客户端版本名称
    public String AppVersion; //客户端版本号

    public static String StaticAppVersion;
    public static String StaticAppName;

    /**
     * Arguments come version first and name second, the reverse of the field order above.
     */
    public LogAppInfo(String appVersion, String appName) {
        super();
        this.AppVersion = appVersion;
        this.AppName = appName;
    }

    public static LogAppInfo instance() {
        if (StaticAppVersion == null) {
            try {
                PackageInfo packageInfo = UIUtils.getContext().getPackageManager()
                        .getPackageInfo("com.dalmelia.firstpage", 0);
                StaticAppVersion = packageInfo.versionCode + "";
            } catch (PackageManager.NameNotFoundException e) {
                // An empty string, not null, is cached on failure, so the lookup is never retried.
                StaticAppVersion = "";
            }
        }

        if (StaticAppName == null) {
            try {
                PackageInfo packageInfo = UIUtils.getContext().getPackageManager()
                        .getPackageInfo("com.dalmelia.firstpage", 0);
                StaticAppName = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                StaticAppName = "";
            }
        }
        return new LogAppInfo(StaticAppVersion, StaticAppName);
    }
}
