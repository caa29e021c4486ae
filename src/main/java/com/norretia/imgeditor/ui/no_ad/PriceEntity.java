/*
 * Serializable so it can travel in an Intent or Bundle; both string fields are read-only through
 * getters.
 */
package com.norretia.imgeditor.ui.no_ad;

import java.io.Serializable;

/**
 * 去广告价格：sid 商品id，jiage 价格.
 */
public class PriceEntity implements Serializable {

  private String sid;
  private String jiage;

  public String getSid() {
    return sid;
  }

  public String getJiage() {
    return jiage;
  }
}
