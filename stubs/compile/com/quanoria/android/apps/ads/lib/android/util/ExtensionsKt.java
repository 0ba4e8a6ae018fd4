package com.quanoria.android.apps.ads.lib.android.util;

/**
 * Compile-only stand-in for R8's name of the Kotlin file facade of ExtensionsKt.kt, which kotlinc
 * names ExtensionsKtKt (mapping: app-statics.txt): the one function Java callers use.
 */
public final class ExtensionsKt {
    public static void logAdResult(adresult.AdResult adResult) { }
}
