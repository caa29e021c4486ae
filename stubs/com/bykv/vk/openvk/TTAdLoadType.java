package com.bykv.vk.openvk;

/** Stand-in for the ad SDK's TTAdLoadType (com.bykv.vk.openvk): ad services are not rebuilt here. */
public enum TTAdLoadType {
  PRELOAD
}
