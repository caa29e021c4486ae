/*
 * Converts dp to pixels, reads the screen size and the status-bar height from display metrics and
 * system resources, and sets a view's margins.
 */
package com.norretia.imgeditor.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtil {

  public static int dp2px(Context context, float dp) {
    // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
    // + 0.5 = 28.
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  /**
   * 状态栏高度
   */
  public static int getStatusHeight(Context context) {
    int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // An id of 0 means the system dimension was not found, so the height falls back to 0.
    return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
  }

  public static void setMargins(View view, int left, int top, int right, int bottom) {
    // Views whose layout params hold no margins are left unchanged.
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      lp.setMargins(left, top, right, bottom);
      view.requestLayout();
    }
  }
}
