/*
 * Tests whether a string is blank and whether it matches an 11-digit mobile number pattern.
 */
package com.norretia.imgeditor.util;

/**
 * 字符串工具
 */
public class StringUtil {

  public static boolean isEmpty(String str) {
    return str == null || str.trim().length() == 0;
  }

  /**
   * 手机号：1 开头的 11 位数字
   */
  public static boolean isPhoneNumberValid(String phoneNumber) {
    // The second digit must be 3-9, so 12345678901 fails while 13812345678 passes.
    return phoneNumber != null && phoneNumber.matches("^1[3-9]\\d{9}$");
  }
}
