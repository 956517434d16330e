package com.bratemex.aiPartner;

/** Auto-generated constants. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bratemex.aiPartner";
  public static final String BUILD_TYPE = "release";
  public static final String DCLOUDUnionId = "YOUR_DCLOUD_UNION_ID";
  public static final int VERSION_CODE = 107;
  public static final String VERSION_NAME = "1.0.7";
}
