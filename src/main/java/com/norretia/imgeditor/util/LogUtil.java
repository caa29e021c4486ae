/*
 * Writes error and info messages to the Android log under one fixed tag.
 */
package com.norretia.imgeditor.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

  private static final String TAG = "imgeditor";

  public static void e(String msg) {
    Log.e(TAG, msg);
  }

  public static void i(String msg) {
    Log.i(TAG, msg);
  }
}
