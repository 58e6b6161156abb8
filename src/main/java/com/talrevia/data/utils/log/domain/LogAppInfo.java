/*
 * Supplies app version details for log records by reading a fixed package's info from the package
 * manager, caching the two strings in statics so each lookup runs once per process.
 */
package com.talrevia.data.utils.log.domain;

import android.content.pm.PackageManager;

import com.talrevia.data.DataManager;

public class LogAppInfo {
    public static String StaticAppVersion;
    public static String StaticAppName;

    public LogAppInfo(String version, String name) {
        AppVersion = version;
        AppName = name;
    }

    /**
     * The version is the versionCode as text and the name is the versionName; if the package is
     * not found, the cache holds an empty string and no later call retries.
     */
    public static LogAppInfo instance() {
        if (StaticAppVersion == null) {
            try {
                StaticAppVersion = String.valueOf(
                        DataManager.getInstance().getContext().getPackageManager().getPackageInfo(
                                "com.dalmelia.firstpage", 0).versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                StaticAppVersion = "";
            }
        }
        if (StaticAppName == null) {
            try {
                StaticAppName = DataManager.getInstance().getContext().getPackageManager().getPackageInfo(
                        "com.dalmelia.firstpage", 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                StaticAppName = "";
            }
        }
        return new LogAppInfo(StaticAppVersion, StaticAppName);
    }

    public String AppVersion;
    public String AppName;
}
