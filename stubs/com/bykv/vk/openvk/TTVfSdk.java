/*
 * Init fails only on an empty app id; no ad service is contacted.
 */
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Stand-in for the ad SDK's TTVfSdk (com.bykv.vk.openvk): ad services are not rebuilt here. */
public final class TTVfSdk {
  private static final TTVfManager MANAGER = new TTVfManager();
  private static boolean initSuccess;

  public interface InitCallback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTVfConfig config, InitCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(config.getAppId())) {
        callback.fail(4000, "appId is empty");
        return;
      }
      initSuccess = true;
      callback.success();
    });
  }

  public static boolean isInitSuccess() {
    return initSuccess;
  }

  public static TTVfManager getVfManager() {
    return MANAGER;
  }
}
