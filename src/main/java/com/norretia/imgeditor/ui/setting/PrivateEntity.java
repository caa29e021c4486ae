/*
 * Read-only pair of a permission name and its explanation, shown as one row in PrivatePop's list.
 */
package com.norretia.imgeditor.ui.setting;

/**
 * 隐私协议中的权限说明（XieyiEntity.qxcontext 的一项）.
 */
public class PrivateEntity {

  private String name;
  private String context;

  public String getName() {
    return name;
  }

  public String getContext() {
    return context;
  }
}
