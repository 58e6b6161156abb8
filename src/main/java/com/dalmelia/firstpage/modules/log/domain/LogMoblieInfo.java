/*
 * Collects device facts for logs: model, screen size, SDK level, time zone and the Android ID.
 * Each value is read on the first instance() call and kept in a static field. Every call returns a
 * new LogMoblieInfo built from those cached values, so later changes such as a screen rotation are
 * not picked up.
 */
package com.dalmelia.firstpage.modules.log.domain;

import android.os.Build;
import android.provider.Settings;

import com.dalmelia.firstpage.util.UIUtils;

import com.google.gson.annotations.Expose;

/**
 * <p/>
 * 描    述：客户端硬件
 */
public class LogMoblieInfo {
    @Expose
    public String Brand; //设备类型
    @Expose
    public String ScreenResolution;  //屏幕参数
    @Expose
    public String SystemVersion;   //系统类型
    @Expose
    public String TimeZone;        //时区
    @Expose
    public String PhoneIdentifier;  //设备ID

    public LogMoblieInfo(String brand, String screenResolution, String systemVersion, String timeZone, String phoneIdentifier) {
        super();
        this.Brand = brand;
        this.ScreenResolution = screenResolution;
        this.SystemVersion = systemVersion;
        this.TimeZone = timeZone;
        this.PhoneIdentifier = phoneIdentifier;
    }

    public static String StaticBrand;
    public static String StaticScreenResolution;
    public static String StaticTimeZone;
    public static String StaticSystemVersion;
    public static String StaticPhoneIdentifier;

    public static LogMoblieInfo instance() {
        if (StaticBrand == null) {
            StaticBrand = Build.MODEL;
        }
        if (StaticScreenResolution == null) {
            // Formatted as width*height, for example 1080*1920.
            StaticScreenResolution = UIUtils.getScreenWidth() + "*" + UIUtils.getScreenHeight();
        }
        if (StaticSystemVersion == null) {
            StaticSystemVersion = Build.VERSION.SDK;
        }

        if (StaticTimeZone == null) {
            // Short standard-time name; the false argument leaves daylight saving out of the name.
            StaticTimeZone = java.util.TimeZone.getDefault().getDisplayName(false, java.util.TimeZone.SHORT);
        }

        if (StaticPhoneIdentifier == null) {
            StaticPhoneIdentifier = Settings.Secure.getString(UIUtils.getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        }
        return new LogMoblieInfo(StaticBrand, StaticScreenResolution, StaticSystemVersion, StaticTimeZone, StaticPhoneIdentifier);
    }
}
