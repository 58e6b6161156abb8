/*
 * Parses a string with DateUtil.parseUTCTime and renders it as hour and minute, Chinese month and
 * day, or Chinese year.
 */
package com.talrevia.data.utils.time;

import java.util.Calendar;
import java.util.Date;

/**
 时间转化的工具类
 */
public class StandardDateUtils {
    public static String getHMStr(String dateStr) {
        Date date = DateUtil.parseUTCTime(dateStr).getTime();
        return StandardConstant.DATE_FORMATER_HM.format(date);
    }

    public static String getMDStr(String dateStr) {
        Calendar calendar = DateUtil.parseUTCTime(dateStr);
        // Calendar.MONTH counts from zero, hence the +1. MONTH 2 with DAY_OF_MONTH 5 yields
        // "3月5日".
        return (calendar.get(Calendar.MONTH) + 1) + StandardConstant.MOUN + calendar.get(Calendar.DAY_OF_MONTH) + StandardConstant.DAYS;
    }

    public static String getYearStr(String dateStr) {
        return DateUtil.parseUTCTime(dateStr).get(Calendar.YEAR) + StandardConstant.YEAR;
    }

}
