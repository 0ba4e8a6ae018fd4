package com.google.android.gms.common.api;

/** Compile-only stand-in for play-services-base's GoogleApi.Settings (mapping: play-services.txt): c = DEFAULT_SETTINGS. */
public final class d_2 {
    public static d_2 c;
}
