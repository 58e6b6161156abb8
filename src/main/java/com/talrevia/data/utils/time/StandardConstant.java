/*
 * Date patterns, formatters built from them, and Chinese unit suffixes that StandardDateUtils uses
 * to turn parsed times into display text.
 */
package com.talrevia.data.utils.time;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat") public class StandardConstant {

    /**
     标准时间格式
     */
    public static final String DATA_FORMATER_MOUNTH_DAYS = "MM-dd";
    public static final String DATA_FORMATER_YEAR_PATTERN = "yyyy";
    public static final String DATA_FORMATER_HOUR_MINUTE = "HH:mm";
    public static final String DATE_FORMATER_NORM_PATTERN = "yyyy-MM-dd";
    /**
     * This shares its name with Constant.DATE_FORMATER_FULL_PATTERN, but its value includes the
     * literal T. It matches Constant.DATE_FORMATER_FULL_SPECIAL_PATTERN instead.
     */
    public static final String DATE_FORMATER_FULL_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Each formatter is built from the pattern constant above it, so changing a pattern also
     * changes its formatter.
     */
    public static final SimpleDateFormat DATA_FORMATER_YEAR = new SimpleDateFormat(DATA_FORMATER_YEAR_PATTERN);
    public static final SimpleDateFormat DATA_FORMATER_MD = new SimpleDateFormat(DATA_FORMATER_MOUNTH_DAYS);
    public static final SimpleDateFormat DATE_FORMATER_HM = new SimpleDateFormat(DATA_FORMATER_HOUR_MINUTE);
    public static final SimpleDateFormat DATE_FORMATER_NORM = new SimpleDateFormat(DATE_FORMATER_NORM_PATTERN);
    public static final SimpleDateFormat DATE_FORMATER_FULL = new SimpleDateFormat(DATE_FORMATER_FULL_PATTERN);

    /**
     * Suffixes meaning year, month, day, hours and minute, appended after plain numbers.
     */
    public static final String YEAR = "年";
    public static final String MOUN = "月";
    public static final String DAYS = "日";
    public static final String HOUR = "小时";
    public static final String MINU = "分";

}
