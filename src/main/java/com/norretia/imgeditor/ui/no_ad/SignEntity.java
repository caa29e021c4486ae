/*
 * Read-only sign-in state. qdtime is a long, leaving room beyond int, and results holds plain
 * Object items, so callers only see them untyped.
 */
package com.norretia.imgeditor.ui.no_ad;

import java.util.List;

/**
 * 签到状态：qdnum 需看视频次数，results 已签记录，qiandao 1=可签到，qdtime 下次可签到时间（秒）.
 */
public class SignEntity {

  private int qdnum;
  private int qiandao;
  private long qdtime;
  private List<Object> results;

  public int getQdnum() {
    return qdnum;
  }

  public int getQiandao() {
    return qiandao;
  }

  public long getQdtime() {
    return qdtime;
  }

  public List<Object> getResults() {
    return results;
  }
}
