/*
 * Shows short or long toasts through the application context, at the default position, centred or
 * at the top. Every public method goes through one helper.
 */
package com.norretia.imgeditor.util;

import android.view.Gravity;
import android.widget.Toast;

import com.norretia.imgeditor.base.MyApp;

/**
 * Toast 提示（使用全局 Context）
 */
public class ToastUtil {

  public static void showShortToast(String text) {
    show(text, Toast.LENGTH_SHORT, Gravity.NO_GRAVITY);
  }

  public static void showShortToastCenter(String text) {
    show(text, Toast.LENGTH_SHORT, Gravity.CENTER);
  }

  public static void showShortToastTop(String text) {
    show(text, Toast.LENGTH_SHORT, Gravity.TOP);
  }

  public static void showLongToast(String text) {
    show(text, Toast.LENGTH_LONG, Gravity.NO_GRAVITY);
  }

  public static void showLongToastCenter(String text) {
    show(text, Toast.LENGTH_LONG, Gravity.CENTER);
  }

  public static void showLongToastTop(String text) {
    show(text, Toast.LENGTH_LONG, Gravity.TOP);
  }

  private static void show(String text, int duration, int gravity) {
    // Because the application context is used, no activity is needed, but the caller must still be
    // on a thread with a Looper, such as the main thread.
    Toast toast = Toast.makeText(MyApp.getContext(), text, duration);
    // NO_GRAVITY marks the default case: setGravity is skipped so the system's default position is
    // kept. Any other gravity is applied with zero offsets.
    if (gravity != Gravity.NO_GRAVITY) {
      toast.setGravity(gravity, 0, 0);
    }
    toast.show();
  }
}
