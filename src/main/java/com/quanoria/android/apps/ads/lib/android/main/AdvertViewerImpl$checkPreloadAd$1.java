package com.quanoria.android.apps.ads.lib.android.main;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that AdManager.checkPreloadAd launches (the name the facade's source gives it;
 * AdManagerCoroutines.kt).
 */
public final class AdvertViewerImpl$checkPreloadAd$1 implements Function2<Object, Continuation<Object>, Object> {
    private final AdManager manager;

    public AdvertViewerImpl$checkPreloadAd$1(AdManager manager, Continuation<?> completion) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return AdManagerCoroutines.preloadAds(manager, continuation);
    }
}
