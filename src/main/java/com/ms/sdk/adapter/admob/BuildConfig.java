package com.ms.sdk.adapter.admob;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "com.ms.sdk.adapter.admob";
  public static final String LIBRARY_PACKAGE_NAME = "com.ms.sdk.adapter.admob";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 22300;
  public static final String VERSION_NAME = "22.3.0.0";
  public static final String affName = "admob";
  public static final boolean ADS_DEV_LOG = false;
}
