/** Stand-in for Umeng's AnalyticsConfig: answers the channel given to UMConfigure. */
package com.umeng.analytics;

import android.content.Context;

public class AnalyticsConfig {

  public static String channel;

  /**
   * Ignores the context and returns null until channel is set, unlike Umeng's own lookup.
   */
  public static String getChannel(Context context) {
    return channel;
  }
}
