/*
 * Upload reply holding a status code, a message and a returned address string, all read-only
 * through getters.
 */
package com.norretia.imgeditor.ui.user;

/**
 * 图片上传返回，dizhi 为图片地址.
 */
public class UploadImgEntity {

  private int status;
  private String msg;
  private String dizhi;

  public int getStatus() {
    return status;
  }

  public String getMsg() {
    return msg;
  }

  public String getDizhi() {
    return dizhi;
  }
}
