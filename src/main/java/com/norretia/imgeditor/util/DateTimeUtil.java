/*
 * Formats the current time in the default locale and measures whole-hour gaps between two stamps
 * in the same pattern.
 */
package com.norretia.imgeditor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具
 */
public class DateTimeUtil {

  private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

  /**
   * 当前时间 yyyy-MM-dd HH:mm:ss
   */
  public static String getCurrentTime() {
    // Each call makes its own SimpleDateFormat, which is not thread-safe, so calls from different
    // threads never share one.
    return new SimpleDateFormat(FORMAT, Locale.getDefault()).format(new Date());
  }

  /**
   * 当前日期 yyyy-MM-dd
   */
  public static String getCurrentTime_ymd() {
    return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
  }

  /**
   * 两个时间（yyyy-MM-dd HH:mm:ss）相差的小时数；开始时间无法解析（如从未记录）时返回 Integer.MAX_VALUE
   */
  public static int getGapCountHour(String startTime, String endTime) {
    SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.getDefault());
    try {
      long start = format.parse(startTime).getTime();
      long end = format.parse(endTime).getTime();
      // Integer division truncates toward zero, so 10:00:00 to 12:59:59 on the same day gives 2.
      // An end before the start gives a negative result.
      return (int) ((end - start) / (60 * 60 * 1000));
    } catch (ParseException e) {
      // An unparseable end time also lands here and returns the same value.
      return Integer.MAX_VALUE;
    }
  }
}
