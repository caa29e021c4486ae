package com.bykv.vk.openvk;

/** Stand-in for the ad SDK's TTVfDislike (com.bykv.vk.openvk): ad services are not rebuilt here. */
public interface TTVfDislike {
  interface DislikeInteractionCallback {
    void onShow();

    void onSelected(int position, String value, boolean enforce);

    void onCancel();
  }
}
