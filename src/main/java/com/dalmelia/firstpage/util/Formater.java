/*
 * Turns counts and times into short Chinese display strings: counts become plain numbers or 万/亿
 * forms, and date strings, timestamps or Date objects become relative labels such as 秒前 or 分钟前, or
 * a plain date. Each string and long overload of formatDate reduces its input to a Date and hands
 * it to formatDate(Date), which compares it with the current clock. The to* helpers turn the
 * elapsed milliseconds into whole units. All methods are static and share only constant fields,
 * and each SimpleDateFormat is created or cloned inside the call that uses it.
 */
package com.dalmelia.firstpage.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.talrevia.data.utils.time.Constant;
import com.dalmelia.firstpage.util.time.DateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 各种格式化工具类
 * 做:日期,数字等格式化操作
 */
public class Formater {


    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "个月前";
    private static final String ONE_YEAR_AGO = "年前";
    private static final String ONE_TODAY = "今天";
    private static final String ONE_YESTERDAY = "昨天";

    private static final long ONE_MINUTE = 60 * 1000;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;
    /**
     * A month is a fixed 30 days here and in toMonths, so the month labels only approximate
     * calendar months.
     */
    private static final long ONE_MONTH = 30 * ONE_DAY;

    public Formater() {
    }

// 返回十进制字符串形式表示的大数字

    public static String formatBigDecimal(int delta) {

        BigDecimal num1 = new BigDecimal(10000); // 10000 壹万

        BigDecimal num2 = new BigDecimal(1000000); // 1000000 一百万

        BigDecimal num3 = new BigDecimal(100000000);// 10000,0000 一亿

        BigDecimal result = new BigDecimal(delta);

        // "#.0" always prints one decimal digit and rounds half-even by default, so exactly 10000
        // becomes "1.0万".
        DecimalFormat df = new DecimalFormat("#.0");

        // compareTo == -1 means strictly less. Worked values: 9999 returns "9999". 12345 gives
        // 1.2345, printed as "1.2万". 2,500,000 uses integer division and gives "250万". 350,000,000
        // gives "3.5亿". Negative counts fall below 10000 and come back unchanged.
        if (result.compareTo(num1) == -1) { // 小于一万,直接返回delta

            return delta + "";

        } else if (result.compareTo(num2) == -1) { // 大于一万 小于一百万

            // 保留一位小数 eg 9.9万

            return df.format(delta / 10000f) + "万";

        } else if (result.compareTo(num3) == -1) { // 大于一百万

            // 百万以上则只显示整数，不做小数位显示

            return (delta / 10000) + "万";

        }

        // 大于一亿 则显示3.5亿

        return df.format(delta / 100000000f) + "亿";

    }


    /**
     * 转义时间
     *
     * @param datetime
     * @return
     */
    public static String formatDate(String datetime) {
        if (TextUtils.isEmpty(datetime)) {
            return "刚刚";
        }
        // If parsing fails, the string is read as milliseconds since the epoch. A string that is
        // neither a date nor a number makes Long.parseLong throw NumberFormatException, which is
        // not caught.
        try {

            // A private copy of the shared formatter, so setting GMT here does not affect other
            // users of DATE_FORMATER_FULL.
            SimpleDateFormat sdf = (SimpleDateFormat) Constant.DATE_FORMATER_FULL.clone();
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));  // 按GMT时区解析

            // Every "T" is replaced by a space before parsing, so ISO-style strings with a T
            // between date and time go through the same formatter.
            Date parseDate = sdf.parse(datetime.replace("T", " "));

            return formatDate(parseDate);

        } catch (ParseException pe) {

            // 不是日期格式则按毫秒时间戳处理
            return formatDate(Long.parseLong(datetime));

        }

    }

    /**
     * 作品接口里的时间
     *
     * @param date
     * @return
     */
    public static String formatDateWorks(Date date) {

        // Uses elapsed time, not calendar days. An item from 30 hours ago is 昨天 even across two
        // midnights, and a future date has a negative delta and shows 今天. Older items show only
        // the month, such as "3月", with no year.
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < ONE_DAY)
            return ONE_TODAY;

        if (delta < 2 * ONE_DAY)
            return ONE_YESTERDAY;

        return DateFormat.format("M月", date).toString();
    }

    public static String getDateWithoutThisYear(String datetime) {
        if(datetime == null){
            return "";
        }
        Calendar cal = DateUtil.parseUTCTime(datetime);

        Date date = cal.getTime();

        Calendar curCal = Calendar.getInstance();

        // The year of the parsed calendar is compared with the current year from
        // Calendar.getInstance. Only a match drops the year, giving "MM/dd" instead of
        // "yyyy/MM/dd".
        if (cal.get(Calendar.YEAR) == curCal.get(Calendar.YEAR)) {

            return DateFormat.format("MM/dd", date).toString();

        } else {

            return DateFormat.format("yyyy/MM/dd", date).toString();

        }
    }
/* HTTP请求头时间*/

    public static String getGMTString() {
        // Locale.US keeps day and month names in English whatever the device language, and the GMT
        // zone set below makes the literal 'GMT' suffix true. The formatter is created per call,
        // so no formatter state is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM y HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = new Date();
        return format.format(date);
    }
/* 格式化六大时间*/

    /**
     * 将毫秒转化为秒
     * 毫秒
     *
     * @return 返回 秒
     */
    private static long toSeconds(long date) {
        // All unit helpers truncate by integer division. For example, 119999 ms is 119 seconds,
        // which is 1 minute.
        return date / 1000L;
    }

    /**
     * 毫秒
     *
     * @return 分钟
     */
    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    /**
     * 毫秒
     *
     * @return 小时
     */
    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    /**
     * 毫秒
     *
     * @return 天
     */
    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    /**
     * 毫秒
     *
     * @return 月
     */
    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    /**
     * 毫秒
     *
     * @return 年
     */
    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }


    /**
     * 转义时间
     *
     * @param date
     * @param pattern
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return "刚刚";
        }
        // Unlike the one-argument overload, this formatter uses the device's default locale and
        // time zone. A parse failure is printed and then falls through to the timestamp reading.
        try {
            // The string is parsed with the given pattern; if that fails it is read as a
            // millisecond timestamp below.
            return formatDate(new SimpleDateFormat(pattern).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A string that neither fits the pattern nor is numeric makes Long.parseLong throw
        // NumberFormatException to the caller.
        return formatDate(Long.parseLong(date));
    }

    /**
     * 转义时间
     *
     * @param timeStamp
     * @return
     */
    public static String formatDate(long timeStamp) {
        return formatDate(new Date(timeStamp));
    }

    /**
     * 转义时间
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        // A null Date yields null, not a label. The string overloads never pass null, because a
        // successful parse returns a Date.
        if (date == null) {
            return null;
        }
        String timeStr = "";
        // Past dates give a positive delta. Branches run in order: more than an hour in the future
        // prints the full date; from one hour ahead up to 20 seconds ago gives 刚刚; then come
        // seconds, minutes, hours, days under 30 and months under 90 days; anything older prints
        // yyyy-MM-dd.
        final long delta = System.currentTimeMillis() - date.getTime();
        if (delta < -1 * ONE_HOUR) {
            timeStr = DateFormat.format("yyyy-MM-dd", date).toString();
        } else if (delta < 20 * 1000L) {
            timeStr = "刚刚";
        } else if (delta < ONE_MINUTE) {
            long seconds = toSeconds(delta);
            timeStr = (seconds > 0 ? seconds : 1) + ONE_SECOND_AGO;
        } else if (delta < ONE_HOUR) {
            // Example: a delta of 90000 ms passes the minute check and truncates to 1, giving
            // "1分钟前". 3 hours 59 minutes gives "3小时前".
            long minutes = toMinutes(delta);
            timeStr = (minutes > 0 ? minutes : 1) + ONE_MINUTE_AGO;
        } else if (delta < ONE_DAY) {
            long hours = toHours(delta);
            timeStr = (hours > 0L ? hours : 1) + ONE_HOUR_AGO;
        } else if (delta < ONE_MONTH) {
            long days = toDays(delta);
            timeStr = (days > 0L ? days : 1) + ONE_DAY_AGO;
        } else if (delta < 3 * ONE_MONTH) {
            // Delta lies between 30 and 90 days here, so only 1 or 2 can appear. 45 days gives
            // "1个月前" and 89 days gives "2个月前".
            long months = toMonths(delta);
            timeStr = (months > 0L ? months : 1) + ONE_MONTH_AGO;
        } else {
            timeStr = DateFormat.format("yyyy-MM-dd", date).toString();
        }
        return timeStr;
    }

}
