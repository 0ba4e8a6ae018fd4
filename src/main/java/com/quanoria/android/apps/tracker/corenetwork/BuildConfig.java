package com.quanoria.android.apps.tracker.corenetwork;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.quanoria.android.apps.tracker.corenetwork";


  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "bike";
  public static final String BACKEND_URL = "https://dev.backend.example/api/";
}
