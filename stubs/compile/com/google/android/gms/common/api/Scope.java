package com.google.android.gms.common.api;

/** Compile-only stand-in for play-services-basement's Scope as R8 left it (mapping: play-services.txt): H = the scope's URI. */
public final class Scope {
    public String H;
}
