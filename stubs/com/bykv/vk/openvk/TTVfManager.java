package com.bykv.vk.openvk;

import android.content.Context;

/** Stand-in for the ad SDK's TTVfManager (com.bykv.vk.openvk): ad services are not rebuilt here. */
public final class TTVfManager {
  TTVfManager() {
  }

  public TTVfNative createVfNative(Context context) {
    return new TTVfNative(context);
  }
}
