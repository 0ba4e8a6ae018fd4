package com.quanoria.android.apps.tracker.corenetwork;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.quanoria.android.apps.tracker.corenetwork";


  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "bike";
  public static final String BACKEND_URL = "https://dev.backend.example/api/";
  // This machine's server for runs and tests: every request's scheme, host and port go here
  // (LocalServerRedirect). The system property "tracker.server" overrides it.
  public static final String LOCAL_SERVER = "http://127.0.0.1:8089/";
}
