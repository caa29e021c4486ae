/*
 * No ad service is contacted. Each load posts its answer to the main looper and builds the ad
 * objects there on the spot, instead of fetching them over the network.
 */
package com.bykv.vk.openvk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's TTVfNative (com.bykv.vk.openvk): ad services are not rebuilt here.
 * A load with a slot id hands back plain ads (blank views, no content) on the main looper.
 */
public class TTVfNative {
  private final Context context;

  TTVfNative(Context context) {
    this.context = context;
  }

  public interface CommonListener {
    void onError(int code, String message);
  }

  public interface NtExpressVfListener extends CommonListener {
    void onNtExpressVnLoad(List<TTNtExpressObject> ads);
  }

  public interface FullScreenVideoAdListener extends CommonListener {
    void onFullVideoVsLoad(TTFullVideoObject ad);

    void onFullVideoCached();

    void onFullVideoCached(TTFullVideoObject ad);
  }

  public interface RdVideoVfListener extends CommonListener {
    void onRdVideoVrLoad(TTRdVideoObject ad);

    void onRdVideoCached();

    void onRdVideoCached(TTRdVideoObject ad);
  }

  public interface SphVfListener extends CommonListener {
    void onTimeout();

    void onSphVsLoad(TTSphObject ad);
  }

  /** Banner ads. */
  public void loadBnExpressVb(VfSlot slot, NtExpressVfListener listener) {
    loadExpress(slot, listener);
  }

  /** Feed (list) ads. */
  public void loadNtExpressVn(VfSlot slot, NtExpressVfListener listener) {
    loadExpress(slot, listener);
  }

  /** Interstitial ads. */
  public void loadItExpressVi(VfSlot slot, NtExpressVfListener listener) {
    loadExpress(slot, listener);
  }

  public void loadFullVideoVs(VfSlot slot, FullScreenVideoAdListener listener) {
    deliver(slot, listener, () -> {
      TTFullVideoObject ad = new TTFullVideoObject();
      listener.onFullVideoVsLoad(ad);
      listener.onFullVideoCached();
      listener.onFullVideoCached(ad);
    });
  }

  public void loadRdVideoVr(VfSlot slot, RdVideoVfListener listener) {
    deliver(slot, listener, () -> {
      TTRdVideoObject ad = new TTRdVideoObject();
      listener.onRdVideoVrLoad(ad);
      listener.onRdVideoCached();
      listener.onRdVideoCached(ad);
    });
  }

  /** The ad is handed back at once, so the time-out never runs out here. */
  public void loadSphVs(VfSlot slot, SphVfListener listener, int timeOut) {
    deliver(slot, listener, () -> listener.onSphVsLoad(new TTSphObject(context)));
  }

  private void loadExpress(VfSlot slot, NtExpressVfListener listener) {
    deliver(slot, listener, () -> {
      List<TTNtExpressObject> ads = new ArrayList<>();
      for (int i = 0; i < slot.getAdCount(); i++) {
        ads.add(new TTNtExpressObject(context, slot));
      }
      listener.onNtExpressVnLoad(ads);
    });
  }

  private void deliver(VfSlot slot, CommonListener listener, Runnable load) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (TextUtils.isEmpty(slot.getCodeId())) {
        // This is the only failure reported here: any non-empty code id gets ads, whereas the real
        // SDK can also fail on network errors.
        listener.onError(40006, "code id is empty");
      } else {
        load.run();
      }
    });
  }
}
