/** Stand-in for Umeng's MobclickAgent: page statistics are not collected here. */
package com.umeng.analytics;

public class MobclickAgent {

  public enum PageMode { AUTO, MANUAL }

  public static void setPageCollectionMode(PageMode mode) {
  }
}
