/*
 * Collects picker options into a Bundle through a fluent builder and starts the picker screen with
 * them as intent extras. Defaults are nine photos, camera cell shown and preview enabled, and each
 * setter overwrites one key. start only launches the activity and returns nothing.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 选图入口：PhotoPicker.builder().setPhotoCount(1).start(activity).
 * 选好后选图页直接打开编辑页（extra SELECTED_PHOTOS），不回传结果.
 */
public class PhotoPicker {

  public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
  public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
  public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
  public static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";

  public static PhotoPickerBuilder builder() {
    return new PhotoPickerBuilder();
  }

  public static class PhotoPickerBuilder {

    private final Bundle options = new Bundle();

    /**
     * Package-private, so builders come from PhotoPicker.builder(); defaults are written first so
     * that unset options still have values.
     */
    PhotoPickerBuilder() {
      options.putInt(EXTRA_MAX_COUNT, 9);
      options.putBoolean(EXTRA_SHOW_CAMERA, true);
      options.putBoolean(EXTRA_PREVIEW_ENABLED, true);
    }

    /** 要选的张数，选满即完成. */
    public PhotoPickerBuilder setPhotoCount(int photoCount) {
      options.putInt(EXTRA_MAX_COUNT, photoCount);
      return this;
    }

    /** 网格第一格是否为拍照. */
    public PhotoPickerBuilder setShowCamera(boolean showCamera) {
      options.putBoolean(EXTRA_SHOW_CAMERA, showCamera);
      return this;
    }

    /** 点按照片先预览；本应用没有预览页，点按即选中. */
    public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
      options.putBoolean(EXTRA_PREVIEW_ENABLED, previewEnabled);
      return this;
    }

    public void start(Activity activity) {
      Intent intent = new Intent(activity, PhotoPickerActivity.class);
      intent.putExtras(options);
      activity.startActivity(intent);
    }
  }
}
