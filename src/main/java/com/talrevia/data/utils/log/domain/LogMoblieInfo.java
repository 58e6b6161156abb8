package com.talrevia.data.utils.log.domain;

import data.serial.bind.annotation.LogField;

public class LogMoblieInfo {

    /**
     品牌-手机型号
     */
    @LogField
    public String Brand;
    /**
     分辨率
     */
    @LogField
    public String ScreenResolution;

    /**
     系统版本
     */
    @LogField
    public String SystemVersion;

    /**
     时区
     */
    @LogField
    public String TimeZone;

    /**
     手机唯一标识
     */
    @LogField
    public String PhoneIdentifier;

    /**
     * Static copies of the fields, shared by every instance; the constructor never reads them, so
     * callers must pass them in.
     */
    public static String StaticScreenResolution;
    public static String StaticSystemVersion;
    public static String StaticTimeZone;
    public static String StaticBrand;
    public static String StaticPhoneIdentifier;


    /**
     * Stores the arguments as given, with no null check or copy.
     */
    public LogMoblieInfo(String brand, String screenResolution, String systemVersion, String timeZone, String phoneIdentifier) {
        Brand = brand;
        ScreenResolution = screenResolution;
        SystemVersion = systemVersion;
        TimeZone = timeZone;
        PhoneIdentifier = phoneIdentifier;
    }
}
