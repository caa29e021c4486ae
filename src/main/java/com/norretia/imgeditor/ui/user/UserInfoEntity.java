/*
 * Account reply: status 0 marks success where UserInfoActivity reads it, uid and username fill
 * that screen, and the three flag fields stay strings rather than numbers.
 */
package com.norretia.imgeditor.ui.user;

/**
 * 用户信息：guanggao/haoping/qiandao 非空且不为"0"时免广告（付费/好评/签到）.
 */
public class UserInfoEntity {

  private int status;
  private String msg;
  private String uid;
  private String username;
  private String guanggao;
  private String haoping;
  private String qiandao;

  public int getStatus() {
    return status;
  }

  public String getMsg() {
    return msg;
  }

  public String getUid() {
    return uid;
  }

  public String getUsername() {
    return username;
  }

  public String getGuanggao() {
    return guanggao;
  }

  public String getHaoping() {
    return haoping;
  }

  public String getQiandao() {
    return qiandao;
  }
}
