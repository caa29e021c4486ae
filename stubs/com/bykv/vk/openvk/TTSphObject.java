package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad SDK's TTSphObject (com.bykv.vk.openvk): ad services are not rebuilt here.
 * A blank splash view: once attached to a window it reports show, then time-over after SHOW_TIME.
 */
public class TTSphObject {
  private static final int SHOW_TIME = 3000;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final View splashView;
  private VfInteractionListener listener;
  private final Runnable timeOver = () -> listener.onTimeOver();

  /**
   * The blank splash has no skip button and takes no clicks, so onSkip and onClicked never fire,
   * unlike the SDK's splash.
   */
  public interface VfInteractionListener {
    void onClicked(View view, int type);

    void onShow(View view, int type);

    void onSkip();

    void onTimeOver();
  }

  TTSphObject(Context context) {
    splashView = new View(context);
    splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        handler.post(() -> listener.onShow(v, getInteractionType()));
        handler.postDelayed(timeOver, SHOW_TIME);
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        handler.removeCallbacks(timeOver);
      }
    });
  }

  public View getSplashView() {
    return splashView;
  }

  /** Plain ads open nothing: not a download ad (4). */
  public int getInteractionType() {
    return 2;
  }

  public void setSplashInteractionListener(VfInteractionListener listener) {
    this.listener = listener;
  }

  /** Nothing is downloaded. */
  public void setDownloadListener(TTAppDownloadListener listener) {
  }
}
