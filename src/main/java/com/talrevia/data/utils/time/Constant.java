/*
 * Shared date pattern strings, ready-built SimpleDateFormat instances and Chinese relative-time
 * labels for showing dates. The SuppressLint annotation silences the lint warning about building
 * SimpleDateFormat without an explicit locale, so these formatters follow the default locale.
 */
package com.talrevia.data.utils.time;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat") public class Constant {

    /**
     * 标准时间格式 yyyy-MM-dd
     */
    public static final String DATE_FORMATER_SIMPLE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_FORMATER_SIMPLE_PATTERN_POINT = "yyyy.MM.dd";
    /**
     * 标准时间格式 yyyy-MM-dd HH:mm:ss
     */
    public static final String DATE_FORMATER_FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMATER_SIMPLE_PATTERN_LINE = "yyyy/MM/dd";
    /**
     * The quoted T is a literal letter between the date and time parts, as in the ISO 8601 local
     * date-time layout with no zone.
     */
    public static final String DATE_FORMATER_FULL_SPECIAL_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMATER_WITHOUT_THIS_YEAR = "MM/dd";
    /**
     * These patterns are repeated as literals rather than taken from the string constants above,
     * so editing one does not change the other.
     */
    public static final SimpleDateFormat DATE_FORMATER_FULL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMATER_SIMPLE = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMATER_SIMPLE_POINT = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Labels meaning yesterday, hours ago, minutes ago, the day before yesterday, days ago and
     * unknown.
     */
    public static final String YESTERDAY = "昨天";
    public static final String BEFORE_HOUR = "小时前";
    public static final String BEFORE_MINUTE = "分钟前";
    public static final String BEFORE_DAY = "前天";
    public static final String DAY_BEFORE = "天前";
    public static final String DAY_UNKNOWN = "未知";

    /**
     * 签名的时间格式
     */
    public static final String SIGNATURE_FORMAT_TIME = "EEE, dd MMM y HH:mm:ss 'GMT'";
}
