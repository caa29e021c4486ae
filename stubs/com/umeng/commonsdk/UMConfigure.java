/**
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common): the served SDK fails bytecode
 * verification under Robolectric and would report to Umeng's servers. It keeps the channel the app names.
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.analytics.AnalyticsConfig;

public class UMConfigure {

  public static final int DEVICE_TYPE_PHONE = 1;

  public static void setLogEnabled(boolean enabled) {
  }

  public static void preInit(Context context, String appkey, String channel) {
    AnalyticsConfig.channel = channel;
  }

  public static void init(Context context, int deviceType, String channel) {
    AnalyticsConfig.channel = channel;
  }
}
