package com.talrevia.data.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers: the GMT date of the request signature, server UTC times and friendly times.
 */
public class DateUtil {

    /**
     * The current time in the signature format, in GMT and English names.
     */
    public static String getGMTString() {
        SimpleDateFormat format = new SimpleDateFormat(Constant.SIGNATURE_FORMAT_TIME, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * Parses a server time such as 2024-05-01T08:30:00(.000Z) given in UTC; an unreadable text
     * gives the current time.
     */
    public static Calendar parseUTCTime(String time) {
        Calendar calendar = Calendar.getInstance();
        if (time == null) {
            return calendar;
        }
        SimpleDateFormat format = new SimpleDateFormat(Constant.DATE_FORMATER_FULL_SPECIAL_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            calendar.setTime(format.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static String getCurDateStr() {
        return new SimpleDateFormat(Constant.DATE_FORMATER_FULL_PATTERN).format(new Date());
    }

    /**
     * Whether the given UTC server time falls on the current local day.
     */
    public static boolean IsToday(String time) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(Constant.DATE_FORMATER_FULL_SPECIAL_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar day = Calendar.getInstance();
        day.setTime(format.parse(time));
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Minutes or hours ago within the day, then yesterday, the day before, days ago within a week,
     * then the plain date.
     */
    public static String toFriendlyTime(Date date) {
        if (date == null) {
            return Constant.DAY_UNKNOWN;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        long diff = now.getTimeInMillis() - then.getTimeInMillis();
        boolean sameDay = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        if (sameDay) {
            long hours = Math.max(diff, 0) / (60 * 60 * 1000L);
            if (hours == 0) {
                return Math.max(diff / (60 * 1000L), 1) + Constant.BEFORE_MINUTE;
            }
            return hours + Constant.BEFORE_HOUR;
        }
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long days = (today.getTimeInMillis() - then.getTimeInMillis()) / (24 * 60 * 60 * 1000L) + 1;
        if (days == 1) {
            return Constant.YESTERDAY;
        } else if (days == 2) {
            return Constant.BEFORE_DAY;
        } else if (days > 2 && days <= 7) {
            return days + Constant.DAY_BEFORE;
        }
        return Constant.DATE_FORMATER_SIMPLE.format(date);
    }
}
