/*
 * Holds a server reply's status and message; isSuccess treats status 0 as success, and getError
 * shows the message as a short toast.
 */
package com.norretia.imgeditor.base;

import com.norretia.imgeditor.util.ToastUtil;

/**
 * 类说明：服务器通用返回 {"status":0,"msg":"..."}，status 为 0 表示成功.
 */
public class ResultEntity {

  private int status;
  private String msg;

  public boolean isSuccess() {
    return status == 0;
  }

  public String getMsg() {
    return msg;
  }

  /**
   * 提示服务器返回的错误信息
   */
  public void getError() {
    ToastUtil.showShortToast(msg);
  }
}
