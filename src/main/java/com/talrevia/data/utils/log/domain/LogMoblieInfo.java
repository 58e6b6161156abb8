/*
 * Carries one device description for logs: brand, screen resolution, system version, time zone and
 * phone identifier. The @Expose marks only matter to a Gson built to exclude unannotated fields. A
 * plain new Gson() writes every non-static field regardless.
 */
package com.talrevia.data.utils.log.domain;

import com.google.gson.annotations.Expose;

public class LogMoblieInfo {

    /**
     品牌-手机型号
     */
    @Expose
    public String Brand;
    /**
     分辨率
     */
    @Expose
    public String ScreenResolution;

    /**
     系统版本
     */
    @Expose
    public String SystemVersion;

    /**
     时区
     */
    @Expose
    public String TimeZone;

    /**
     手机唯一标识
     */
    @Expose
    public String PhoneIdentifier;

    /**
     * Class-wide slots kept beside the instance fields. The constructor does not read them, so a
     * caller that wants these values must pass them in.
     */
    public static String StaticScreenResolution;
    public static String StaticSystemVersion;
    public static String StaticTimeZone;
    public static String StaticBrand;
    public static String StaticPhoneIdentifier;


    public LogMoblieInfo(String brand, String screenResolution, String systemVersion, String timeZone, String phoneIdentifier) {
        Brand = brand;
        ScreenResolution = screenResolution;
        SystemVersion = systemVersion;
        TimeZone = timeZone;
        PhoneIdentifier = phoneIdentifier;
    }
}
