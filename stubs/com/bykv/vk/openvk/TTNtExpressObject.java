package com.bykv.vk.openvk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

/**
 * Stand-in for the ad SDK's TTNtExpressObject (com.bykv.vk.openvk): ad services are not rebuilt here.
 * A plain ad whose express view is a blank View; it is shown once that view is attached to a window
 * (banner, list) or once showInteractionExpressAd is called (interstitial).
 */
public class TTNtExpressObject {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final View expressView;
  private final VfSlot slot;
  private ExpressNtInteractionListener listener;
  private boolean shown;

  public interface ExpressNtInteractionListener {
    void onClicked(View view, int type);

    void onShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }

  public interface NtInteractionListener extends ExpressNtInteractionListener {
    void onDismiss();
  }

  TTNtExpressObject(Context context, VfSlot slot) {
    this.slot = slot;
    expressView = new View(context);
    // 空白广告占一条横幅的高度（请求的高度为 0 时按 60dp）
    float height = slot.getExpressViewAcceptedHeight() > 0 ? slot.getExpressViewAcceptedHeight() : 60;
    expressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        (int) (height * context.getResources().getDisplayMetrics().density)));
    expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        show();
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
      }
    });
  }

  public View getExpressNtView() {
    return expressView;
  }

  /** Plain ads open nothing: not a download ad (4). */
  public int getInteractionType() {
    return 2;
  }

  public void setExpressInteractionListener(ExpressNtInteractionListener listener) {
    this.listener = listener;
  }

  /**
   * Reports the slot's requested size, even a height of 0, while the SDK reports the width and
   * height of the view it rendered.
   */
  public void render() {
    handler.post(() -> listener.onRenderSuccess(expressView,
        slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight()));
  }

  public void showInteractionExpressAd(Activity activity) {
    show();
  }

  private void show() {
    if (!shown) {
      shown = true;
      handler.post(() -> listener.onShow(expressView, getInteractionType()));
    }
  }

  /** Banners do not refresh: there is no ad service. */
  public void setSlideIntervalTime(int millis) {
  }

  /** Drops what is still to be reported. */
  public void destroy() {
    handler.removeCallbacksAndMessages(null);
  }

  public DislikeInfo getDislikeInfo() {
    return new DislikeInfo(Collections.emptyList(), null);
  }

  /** The blank view has no dislike button, so neither dialog nor callback is ever opened. */
  public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
  }

  public void setDislikeCallback(Activity activity, TTVfDislike.DislikeInteractionCallback callback) {
  }

  /** Nothing is downloaded. */
  public void setDownloadListener(TTAppDownloadListener listener) {
  }
}
