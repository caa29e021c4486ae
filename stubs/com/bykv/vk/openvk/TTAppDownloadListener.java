package com.bykv.vk.openvk;

/** Stand-in for the ad SDK's TTAppDownloadListener (com.bykv.vk.openvk): ad services are not rebuilt here. */
public interface TTAppDownloadListener {
  void onIdle();

  void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

  void onDownloadFinished(long totalBytes, String fileName, String appName);

  void onInstalled(String fileName, String appName);
}
