package com.bykv.vk.openvk;

/** Stand-in for the ad SDK's TTVfConstant (com.bykv.vk.openvk): ad services are not rebuilt here. */
public final class TTVfConstant {
  /** Where a video ad is shown. */
  public enum RitScenes {
    GAME_GIFT_BONUS,
    CUSTOMIZE_SCENES
  }
}
