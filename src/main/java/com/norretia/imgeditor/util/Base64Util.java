/*
 * Reads a whole file into memory and turns bytes into single-line Base64, because NO_WRAP omits
 * line breaks.
 */
package com.norretia.imgeditor.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Base64 编码
 */
public class Base64Util {

  public static String encode(byte[] data) {
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }

  public static byte[] readFileByBytes(String path) throws IOException {
    File file = new File(path);
    byte[] data = new byte[(int) file.length()];
    try (FileInputStream in = new FileInputStream(file)) {
      int off = 0;
      int n;
      // read may return fewer bytes than asked, so the loop keeps reading until the array is full
      // or the stream ends. If the file shrinks meanwhile, the tail stays zero.
      while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
        off += n;
      }
    }
    return data;
  }
}
