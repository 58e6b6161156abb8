/*
 * Converts epoch-millisecond values, given as a long or as a decimal string, into date text in
 * dot, dash or compact patterns, and parses a dash date back into whole seconds. Each method
 * builds its own SimpleDateFormat, which formats in the device's default time zone and locale, so
 * no formatter instance is shared between threads.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {


  /**
   * new Date takes milliseconds since the epoch; in UTC, 86400000 gives 1970.01.02.
   */
  public static String toDotDate(long sec) {
    Date date = new Date(sec);
    return new SimpleDateFormat("yyyy.MM.dd").format(date);
  }

  public static String toCompactDateTime(long sec) {
    Date date = new Date(sec);
    return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
  }

  /**
   * Long.parseLong throws NumberFormatException for null, empty or non-numeric text, so callers
   * must pass plain digits.
   */
  public static String millisStringToCompactDate(String millisecond) {
    long sec    = Long.parseLong(millisecond);
    Date date   = new Date(sec);
    return new SimpleDateFormat("yyyyMMdd").format(date);
  }

  public static String millisStringToDotDate(String millisecond) {
    long sec    = Long.parseLong(millisecond);
    Date date   = new Date(sec);
    return new SimpleDateFormat("yyyy.MM.dd").format(date);
  }

  public static String millisStringToCompactDateTime(String millisecond) {
    long sec    = Long.parseLong(millisecond);
    Date date   = new Date(sec);
    return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
  }


  public static String toCompactDate(long sec) {
    Date date = new Date(sec);
    return new SimpleDateFormat("yyyyMMdd").format(date);
  }

  public static String toDotDateTime(long sec) {
    Date date = new Date(sec);
    return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(date);
  }

  public static String toDashDate(long sec) {
    Date date = new Date(sec);
    return new SimpleDateFormat("yyyy-MM-dd").format(date);
  }

  public static String   toDashDateTime(long sec) {
    Date date = new Date(sec);
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
  }

  public static int dateStringToSeconds(String dateString) {
    Date   date     = new Date();
    SimpleDateFormat format   = new SimpleDateFormat("yyyy-MM-dd");
    try {
      // On a ParseException the trace is printed and the current time captured above is kept, so
      // bad input yields the present moment rather than an error.
      date = format.parse(dateString);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // Integer division drops the milliseconds; 1970-01-02 in UTC gives 86400000 / 1000 = 86400.
    long seconds = date.getTime() / 1000;
    return (int) seconds;
  }

  public static String millisStringToDotDateTime(String millisecond) {
    long sec    = Long.parseLong(millisecond);
    Date date   = new Date(sec);
    return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(date);
  }

  public static String millisStringToDashDateTime(String millisecond) {
    long sec    = Long.parseLong(millisecond);
    Date date   = new Date(sec);
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
  }
}
