/*
 * Holds a folder name and a growing list of photo paths. The list is handed out directly, so
 * callers add paths to it, and the cover is the first entry, or null when the list is empty.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册目录：名称和其中的照片路径（新的在前）.
 */
public class PhotoDirectory {

  private final String name;
  private final List<String> photos = new ArrayList<>();

  public PhotoDirectory(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public List<String> getPhotos() {
    return photos;
  }

  /** 封面：最新的一张. */
  public String getCoverPath() {
    return photos.isEmpty() ? null : photos.get(0);
  }
}
