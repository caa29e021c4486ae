/*
 * Holds one shared Gson, built when the class loads, which getInstance returns on every call.
 */
package com.norretia.imgeditor.util;

import com.google.gson.Gson;

/**
 * 全局 Gson
 */
public class GsonUtil {

  private static final Gson gson = new Gson();

  public static Gson getInstance() {
    return gson;
  }
}
