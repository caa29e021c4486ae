/*
 * Holds an ad-slot configuration: status and ids, a provider code zt with its app and slot ids,
 * the other provider's ids in OtherBean, and per-channel entries in QudaoBean. Fields have no
 * setters and are only read through getters.
 */
package com.norretia.imgeditor.ui.ad;

import java.util.List;

/**
 * 广告位配置：zt 1=广点通 2=穿山甲，other 为另一家的 appid/gid，qudao 为各渠道开关（checked 0=显示）.
 */
public class ADEntity {

  private int status;
  private int oid;
  private int zt;
  private String appid;
  private String gid;
  private OtherBean other;
  private List<QudaoBean> qudao;

  public int getStatus() {
    return status;
  }

  public int getOid() {
    return oid;
  }

  public int getZt() {
    return zt;
  }

  public String getAppid() {
    return appid;
  }

  public String getGid() {
    return gid;
  }

  public OtherBean getOther() {
    return other;
  }

  public List<QudaoBean> getQudao() {
    return qudao;
  }

  public static class OtherBean {
    private String appid;
    private String gid;

    public String getAppid() {
      return appid;
    }

    public String getGid() {
      return gid;
    }
  }

  /**
   * One channel entry: classid names the channel and checked holds its switch value.
   */
  public static class QudaoBean {
    private String classid;
    private int checked;

    public String getClassid() {
      return classid;
    }

    public int getChecked() {
      return checked;
    }
  }
}
