package com.quanoria.android.apps.ads.lib.android.util;

/**
 * Compile-only stand-in for R8's name of the coroutine body that resumes initializeMobileAds with the
 * SDK's status on the main thread: kotlinc compiles the same body from ExtensionsKt.kt as
 * ExtensionsKtKt$initializeMobileAds$2$1$1$1$1 (mapping: app-statics.txt).
 */
@SuppressWarnings("rawtypes")
public final class ExtensionsKt$initializeMobileAds$2$1$1$1$1 implements kotlin.jvm.functions.Function2 {
    ExtensionsKt$initializeMobileAds$2$1$1$1$1(kotlinx.coroutines.g_2 cont, Y5.b_2 status, kotlin.coroutines.Continuation completion) { }

    public Object invoke(Object scope, Object continuation) { throw new UnsupportedOperationException(); }
}
