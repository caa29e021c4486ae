/*
 * Reads a device identifier from the system settings provider on every call, writes it to the
 * shared preferences and returns it, so MainUtil must already be initialised.
 */
package com.norretia.imgeditor.util;

import android.provider.Settings;

import com.norretia.imgeditor.base.MyApp;

/**
 * 设备信息
 */
public class MobileInfoUtil {

  /**
   * 取设备 ANDROID_ID，存为 device_id 并返回
   */
  public static String getDeviceId() {
    String deviceId = Settings.Secure.getString(MyApp.getContext().getContentResolver(),
        Settings.Secure.ANDROID_ID);
    MainUtil.getInstance().putString("device_id", deviceId);
    return deviceId;
  }
}
