package com.bykv.vk.openvk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's TTRdVideoObject (com.bykv.vk.openvk): ad services are not rebuilt here.
 * Showing it plays nothing: it reports show, video complete and close.
 */
public class TTRdVideoObject {
  private RdVrInteractionListener listener;

  public interface RdVrInteractionListener {
    void onShow();

    void onVideoBarClick();

    void onClose();

    void onVideoComplete();

    void onVideoError();

    void onRdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

    void onSkippedVideo();
  }

  TTRdVideoObject() {
  }

  public void setRdVrInteractionListener(RdVrInteractionListener listener) {
    this.listener = listener;
  }

  /** "Play again" is never offered here. */
  public void setRewardPlayAgainInteractionListener(RdVrInteractionListener listener) {
  }

  /**
   * onRdVerify is never called, so no reward is granted; the SDK calls it once a reward is earned.
   */
  public void showRdVideoVr(Activity activity, TTVfConstant.RitScenes scenes, String scenesName) {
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
