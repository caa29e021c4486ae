/*
 * Only the code id, ad count and express size are kept in this stub. The other builder setters
 * drop their arguments, whereas the SDK's builder records them in the slot it builds.
 */
package com.bykv.vk.openvk;

/** Stand-in for the ad SDK's VfSlot (com.bykv.vk.openvk): ad services are not rebuilt here. */
public final class VfSlot {
  private final String codeId;
  private final int adCount;
  private final float expressWidth;
  private final float expressHeight;

  private VfSlot(Builder b) {
    codeId = b.codeId;
    adCount = b.adCount;
    expressWidth = b.expressWidth;
    expressHeight = b.expressHeight;
  }

  public String getCodeId() {
    return codeId;
  }

  public int getAdCount() {
    return adCount;
  }

  public float getExpressViewAcceptedWidth() {
    return expressWidth;
  }

  public float getExpressViewAcceptedHeight() {
    return expressHeight;
  }

  /** Deep links, orientation, image size, load type and button type only steer the real ad service. */
  public static class Builder {
    private String codeId;
    private int adCount = 1;
    private float expressWidth;
    private float expressHeight;

    public Builder setCodeId(String codeId) {
      this.codeId = codeId;
      return this;
    }

    public Builder setAdCount(int adCount) {
      this.adCount = adCount;
      return this;
    }

    public Builder setExpressViewAcceptedSize(float width, float height) {
      expressWidth = width;
      expressHeight = height;
      return this;
    }

    public Builder setSupportDeepLink(boolean support) {
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public Builder setImageAcceptedSize(int width, int height) {
      return this;
    }

    public Builder setAdLoadType(TTAdLoadType type) {
      return this;
    }

    public Builder setSplashButtonType(int type) {
      return this;
    }

    public VfSlot build() {
      return new VfSlot(this);
    }
  }
}
