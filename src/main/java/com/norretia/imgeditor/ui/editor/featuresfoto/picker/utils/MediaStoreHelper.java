/*
 * Reads every image's path, bucket id and bucket name from the media store, newest first, and
 * groups them. The result starts with an all-images directory holding every path, followed by one
 * directory per bucket in the order each bucket first appears; both keep the newest-first order.
 */
package com.norretia.imgeditor.ui.editor.featuresfoto.picker.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;

import com.norretia.imgeditor.R;
import com.norretia.imgeditor.ui.editor.featuresfoto.picker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 从媒体库读出所有图片，按所在目录分组；第一组是“所有图片”.
 */
public class MediaStoreHelper {

  public static List<PhotoDirectory> getPhotoDirs(Context context) {
    List<PhotoDirectory> dirs = new ArrayList<>();
    PhotoDirectory all = new PhotoDirectory(context.getString(R.string.picker_all_image));
    dirs.add(all);
    Map<String, PhotoDirectory> buckets = new HashMap<>();
    String[] projection = { Media.DATA, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME };
    try (Cursor cursor = context.getContentResolver()
        .query(Media.EXTERNAL_CONTENT_URI, projection, null, null, Media.DATE_ADDED + " DESC")) {
      // A null cursor leaves only the empty all-images directory in the result.
      while (cursor != null && cursor.moveToNext()) {
        String path = cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA));
        String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(Media.BUCKET_ID));
        // Buckets are keyed by id, not name, so two folders with the same display name stay
        // separate.
        PhotoDirectory dir = buckets.get(bucketId);
        if (dir == null) {
          dir = new PhotoDirectory(
              cursor.getString(cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME)));
          buckets.put(bucketId, dir);
          dirs.add(dir);
        }
        dir.getPhotos().add(path);
        all.getPhotos().add(path);
      }
    }
    return dirs;
  }
}
