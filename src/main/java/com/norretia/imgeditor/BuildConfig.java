package com.norretia.imgeditor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norretia.imgeditor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 238;
  public static final String VERSION_NAME = "2.3.8";
}
