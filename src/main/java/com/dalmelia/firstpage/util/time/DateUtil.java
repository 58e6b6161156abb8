package com.dalmelia.firstpage.util.time;

import com.talrevia.data.utils.time.Constant;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * Time for the Date header of a signed request, e.g. "Mon, 14 Dec 2026 03:51:06 GMT".
     */
    public static String getGMTString() {
        SimpleDateFormat format = new SimpleDateFormat(Constant.SIGNATURE_FORMAT_TIME, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * Now, in the EXIF date format.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static Date parse(String time, TimeZone zone) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        if (text.endsWith("Z")) {
            text = text.substring(0, text.length() - 1);
        }
        int fraction = text.indexOf('.');
        if (fraction > 0) {
            text = text.substring(0, fraction);
        }
        String[] patterns = {Constant.DATE_FORMATER_FULL_SPECIAL_PATTERN, Constant.DATE_FORMATER_FULL_PATTERN,
                Constant.DATE_FORMATER_SIMPLE_PATTERN};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(zone);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Reads a server time ("yyyy-MM-dd'T'HH:mm:ss", UTC); an unreadable time gives now.
     */
    public static Calendar parseUTCTime(String time) {
        Calendar calendar = Calendar.getInstance();
        Date date = parse(time, TimeZone.getTimeZone("UTC"));
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Reads a server time as parseUTCTime does, but gives null when it can't be read.
     */
    public static Calendar parseCalendar(String time) {
        Date date = parse(time, TimeZone.getTimeZone("UTC"));
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Reads a time written in GMT ("yyyy-MM-dd'T'hh:mm:ss"); an unreadable time gives now.
     */
    public static Date toDate(String time) {
        Date date = parse(time, TimeZone.getTimeZone("GMT"));
        return date == null ? new Date() : date;
    }

    public static String toFriendlyTime(String time) {
        if (time == null || time.length() == 0) {
            return Constant.DAY_UNKNOWN;
        }
        return toFriendlyTime(parseUTCTime(time).getTime());
    }

    /**
     * "刚刚", minutes or hours ago, yesterday, the day before, days ago within a week, else the date.
     */
    public static String toFriendlyTime(Date date) {
        if (date == null) {
            return Constant.DAY_UNKNOWN;
        }
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < ONE_MINUTE) {
            return "刚刚";
        }
        if (delta < ONE_HOUR) {
            return delta / ONE_MINUTE + Constant.BEFORE_MINUTE;
        }
        if (delta < ONE_DAY) {
            return delta / ONE_HOUR + Constant.BEFORE_HOUR;
        }
        if (delta < 2 * ONE_DAY) {
            return Constant.YESTERDAY;
        }
        if (delta < 3 * ONE_DAY) {
            return Constant.BEFORE_DAY;
        }
        if (delta < 7 * ONE_DAY) {
            return delta / ONE_DAY + Constant.DAY_BEFORE;
        }
        return new SimpleDateFormat(Constant.DATE_FORMATER_SIMPLE_PATTERN, Locale.getDefault()).format(date);
    }
}
