/*
 * Keeps one shared wrapper around the app's private "main" preferences file. init must run before
 * any get or put call, because until then the preferences field is null and every call throws.
 * Writes use apply, so they are saved asynchronously.
 */
package com.norretia.imgeditor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（SharedPreferences）
 */
public class MainUtil {

  private static final MainUtil instance = new MainUtil();
  private SharedPreferences sp;

  public static MainUtil getInstance() {
    return instance;
  }

  public void init(Context context) {
    sp = context.getSharedPreferences("main", Context.MODE_PRIVATE);
  }

  public String getString(String key) {
    // A missing key reads as an empty string, not null.
    return sp.getString(key, "");
  }

  public void putString(String key, String value) {
    sp.edit().putString(key, value).apply();
  }

  public boolean getBoolean(String key, boolean defValue) {
    return sp.getBoolean(key, defValue);
  }

  public void putBoolean(String key, boolean value) {
    sp.edit().putBoolean(key, value).apply();
  }

  public long getLong(String key) {
    // A missing key reads as 0.
    return sp.getLong(key, 0);
  }

  public void putLong(String key, long value) {
    sp.edit().putLong(key, value).apply();
  }
}
