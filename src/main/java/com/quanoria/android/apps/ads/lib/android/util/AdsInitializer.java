/*
 * Keeps a scope and a coroutine context. initializeMobileAds builds a block from the stored
 * context and the given status and hands that block, with the scope, to x_2.y.
 */
package com.quanoria.android.apps.ads.lib.android.util;

import Y5.b_2;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.v_2;
import kotlinx.coroutines.x_2;

public final class AdsInitializer {

    public final v_2 scope;
    public final g_2 coroutineContext;

    public AdsInitializer(v_2 scope, g_2 coroutineContext) {
        this.scope = scope;
        this.coroutineContext = coroutineContext;
    }

    public final void initializeMobileAds(final b_2 status) {
        // The block receives coroutineContext rather than scope, so the context it gets is the one
        // fixed at construction.
        final ExtensionsKt$initializeMobileAds$2$1$1$1$1 block = new ExtensionsKt$initializeMobileAds$2$1$1$1$1(coroutineContext, status, null);
        x_2.y(scope, null, null, block, 3);
    }

}
