/*
 * Turns a parameter map and a secret into an uppercase hex signature. The signMethod string
 * chooses the hash scheme, and any value other than "hmac", null included, selects plain MD5.
 */
package com.norretia.imgeditor.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 淘宝开放平台（TOP）请求签名
 */
public class SignUtil {

  /**
   * 参数按名排序后拼接 key+value；md5：前后加 secret 再 MD5；hmac：以 secret 为密钥 HMAC-MD5。结果为大写十六进制。
   */
  public static String signTopRequest(Map<String, String> params, String secret, String signMethod)
      throws IOException {
    String[] keys = params.keySet().toArray(new String[0]);
    // Sorting makes the result independent of the map's iteration order; for example, {b=2, a=1}
    // always joins as a1b2.
    Arrays.sort(keys);
    StringBuilder query = new StringBuilder();
    boolean hmac = "hmac".equals(signMethod);
    if (!hmac) {
      query.append(secret);
    }
    for (String key : keys) {
      String value = params.get(key);
      // A pair whose name or value is null or only whitespace is skipped entirely.
      if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value)) {
        query.append(key).append(value);
      }
    }
    byte[] bytes;
    try {
      if (hmac) {
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
        bytes = mac.doFinal(query.toString().getBytes(StandardCharsets.UTF_8));
      } else {
        // For MD5, the secret wraps the joined text on both sides, so secret s with pairs a1b2
        // hashes "sa1b2s".
        query.append(secret);
        bytes = MessageDigest.getInstance("MD5").digest(query.toString().getBytes(StandardCharsets.UTF_8));
      }
    } catch (GeneralSecurityException e) {
      // Missing-algorithm and key errors are rethrown as IOException, the only exception the
      // method declares.
      throw new IOException(e);
    }
    StringBuilder sign = new StringBuilder();
    for (byte b : bytes) {
      sign.append(String.format("%02X", b & 0xff));
    }
    return sign.toString();
  }
}
