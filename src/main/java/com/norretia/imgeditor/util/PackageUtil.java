/*
 * Reads this app's package name and version code, and opens the app's page in a store through a
 * market: link.
 */
package com.norretia.imgeditor.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 应用包信息
 */
public class PackageUtil {

  public static String getPackageName(Context context) {
    return context.getPackageName();
  }

  public static int getVersionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      // If the package manager cannot find the package, 0 is returned after the stack trace is
      // printed.
      return 0;
    }
  }

  /**
   * 打开应用商店中本应用的页面
   */
  public static void goAppShop(Context context) {
    Intent intent = new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + context.getPackageName()));
    // NEW_TASK lets this start from a non-activity context such as the application context. If no
    // installed app handles market: links, startActivity throws ActivityNotFoundException.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
