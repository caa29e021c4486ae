/*
 * Creates an empty JPEG file in the app's external pictures directory, stores its path, and builds
 * a camera intent that writes into the file through a FileProvider Uri. That path is the only
 * state: dispatchTakePictureIntent must run before getCurrentPhotoPath or galleryAddPic, and the
 * owner saves and restores the path across recreation.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照：在图片目录建一个文件，把它的 Uri 交给相机；拍完后通知媒体库.
 */
public class ImageCaptureManager {

  public static final int REQUEST_TAKE_PHOTO = 1;

  private final Context mContext;
  private String mCurrentPhotoPath;

  public ImageCaptureManager(Context context) {
    mContext = context;
  }

  private File createImageFile() throws IOException {
    // createTempFile adds random characters after the prefix, so two shots taken in the same
    // second still get separate files.
    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
    File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    mCurrentPhotoPath = image.getAbsolutePath();
    return image;
  }

  /**
   * 相机 Intent，照片写入新建的文件.
   */
  public Intent dispatchTakePictureIntent() throws IOException {
    File file = createImageFile();
    // The authority must match a FileProvider declared for this package with the ".fileprovider"
    // suffix; otherwise getUriForFile throws IllegalArgumentException.
    Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    // Lets the camera app write into the Uri it was given.
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    return intent;
  }

  public String getCurrentPhotoPath() {
    return mCurrentPhotoPath;
  }

  /**
   * 页面重建时保留照片路径（相机在前台时页面可能被回收）.
   */
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Uses the same "photo_path" key that onRestoreInstanceState reads.
    savedInstanceState.putString("photo_path", mCurrentPhotoPath);
  }

  public void onRestoreInstanceState(Bundle savedInstanceState) {
    mCurrentPhotoPath = savedInstanceState.getString("photo_path");
  }

  /**
   * 通知媒体库扫描新照片.
   */
  public void galleryAddPic() {
    // Passes no MIME types and no callback, so the scan runs without notifying anyone.
    MediaScannerConnection.scanFile(mContext, new String[] { mCurrentPhotoPath }, null, null);
  }
}
