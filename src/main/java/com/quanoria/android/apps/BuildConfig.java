package com.quanoria.android.apps;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.mysticmobileapps.android.bike.tracker";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "bike";

  public static final int VERSION_CODE = 454;

  public static final String VERSION_NAME = "1.1.6";
}
