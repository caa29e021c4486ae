package com.bykv.vk.openvk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's TTFullVideoObject (com.bykv.vk.openvk): ad services are not rebuilt here.
 * Showing it plays nothing: it reports show, video complete and close.
 */
public class TTFullVideoObject {
  private FullVideoVsInteractionListener listener;

  public interface FullVideoVsInteractionListener {
    void onShow();

    void onVideoBarClick();

    void onVideoComplete();

    void onSkippedVideo();

    void onClose();
  }

  TTFullVideoObject() {
  }

  public void setFullScreenVideoAdInteractionListener(FullVideoVsInteractionListener listener) {
    this.listener = listener;
  }

  public void showFullVideoVs(Activity activity, TTVfConstant.RitScenes scenes, String scenesName) {
    new Handler(Looper.getMainLooper()).post(() -> {
      listener.onShow();
      listener.onVideoComplete();
      listener.onClose();
    });
  }

  /** Nothing is downloaded. */
  public void setDownloadListener(TTAppDownloadListener listener) {
  }
}
