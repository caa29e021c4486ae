package com.bykv.vk.openvk;

/** Stand-in for the ad SDK's TTVfConfig (com.bykv.vk.openvk): ad services are not rebuilt here. */
public final class TTVfConfig {
  private final String appId;

  private TTVfConfig(String appId) {
    this.appId = appId;
  }

  public String getAppId() {
    return appId;
  }

  /** Only the app id matters here; the other settings concern the real SDK's player and downloads. */
  public static class Builder {
    private String appId;

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder useTextureView(boolean use) {
      return this;
    }

    public Builder allowShowNotify(boolean allow) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder directDownloadNetworkType(int... types) {
      return this;
    }

    public Builder supportMultiProcess(boolean support) {
      return this;
    }

    public Builder needClearTaskReset() {
      return this;
    }

    public TTVfConfig build() {
      return new TTVfConfig(appId);
    }
  }
}
