/*
 * Shrinks an image file in two stages and writes a JPEG copy into the app cache. A bounds-only
 * decode picks a power-of-two sample size, and then an exact scale fits the decoded bitmap inside
 * the limits. The result is saved under a time-stamped name.
 */
package com.norretia.imgeditor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class CompressImgUtil {

  /**
   * 把图片缩小到不超过 maxWidth x maxHeight，按 quality 存为 JPEG 到缓存目录；返回新文件路径，失败返回 ""
   */
  public static String compressImg(Context context, String path, int maxWidth, int maxHeight, int quality) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int sample = 1;
    // Doubles the sample while halving again would still reach a limit. For example, 4000x3000
    // with a 1080x1920 limit stops at 2, because 4000/4 = 1000 is below 1080. A failed bounds
    // decode leaves the sizes at -1 and the sample at 1.
    while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
      sample *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sample;
    Bitmap bitmap = BitmapFactory.decodeFile(path, options);
    if (bitmap == null) {
      return "";
    }
    // Continuing the example, the 2000x1500 decode gives scale min(1, 0.54, 1.28) = 0.54, which
    // produces 1080x810. Images already within the limits keep their size.
    float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
    if (scale < 1f) {
      bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale),
          (int) (bitmap.getHeight() * scale), true);
    }
    File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // quality is the JPEG quality from 0 to 100 that Bitmap.compress accepts.
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    } catch (IOException e) {
      e.printStackTrace();
      return "";
    }
    return file.getAbsolutePath();
  }
}
