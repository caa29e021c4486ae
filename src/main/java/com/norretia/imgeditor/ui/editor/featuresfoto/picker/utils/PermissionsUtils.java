/*
 * Checks camera or storage-write permission for an activity. When granted it returns true;
 * otherwise it starts the system request with a fixed request code and returns false, leaving the
 * answer to the activity's permission-result callback.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查：已授予返回 true；缺少时申请并返回 false.
 */
public class PermissionsUtils {

  /**
   * Distinct codes let the activity tell which request a permission result answers.
   */
  public static final int REQUEST_CAMERA = 1;
  public static final int REQUEST_EXTERNAL_STORAGE = 2;

  public static boolean checkCameraPermission(Activity activity) {
    return checkPermission(activity, Manifest.permission.CAMERA, REQUEST_CAMERA);
  }

  public static boolean checkWriteStoragePermission(Activity activity) {
    return checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        REQUEST_EXTERNAL_STORAGE);
  }

  private static boolean checkPermission(Activity activity, String permission, int requestCode) {
    if (ContextCompat.checkSelfPermission(activity, permission)
        == PackageManager.PERMISSION_GRANTED) {
      return true;
    }
    ActivityCompat.requestPermissions(activity, new String[] { permission }, requestCode);
    return false;
  }
}
