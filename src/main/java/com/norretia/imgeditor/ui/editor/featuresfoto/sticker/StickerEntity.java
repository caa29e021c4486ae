/*
 * Three string fields exposed only through getters, with no setters or value-taking constructor.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.sticker;

/**
 * 贴纸分类（classid、name）或贴纸（classid、pic）.
 */
public class StickerEntity {

  private String classid;
  private String name;
  private String pic;

  public String getClassid() {
    return classid;
  }

  public String getName() {
    return name;
  }

  public String getPic() {
    return pic;
  }
}
