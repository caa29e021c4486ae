/*
 * Immutable pair of a tool id and an icon value, both set once in the constructor and only read
 * afterwards.
 */
package com.norretia.imgeditor.ui.main.activity;

/**
 * 首页工具项：id 1=拼图，其余为单图编辑；img 图标.
 */
public class TypeEntity {

  private int id;
  private int img;

  public TypeEntity(int id, int img) {
    this.id = id;
    this.img = img;
  }

  public int getId() {
    return id;
  }

  public int getImg() {
    return img;
  }
}
