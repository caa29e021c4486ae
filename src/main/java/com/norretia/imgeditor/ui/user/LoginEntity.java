/*
 * Gson fills status, msg and uid from a login or register answer; AppTest.register reads only uid.
 */
package com.norretia.imgeditor.ui.user;

/**
 * 登录/注册返回.
 */
public class LoginEntity {

  private int status;
  private String msg;
  private String uid;

  public int getStatus() {
    return status;
  }

  public String getMsg() {
    return msg;
  }

  public String getUid() {
    return uid;
  }
}
