package com.quanoria.android.apps.ads.lib.android.rewarded;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that FeatureRewardedController.showAd launches (R8's name): shows the rewarded ad
 * and opens the pending request's feature (FeatureShowAdAction.kt).
 */
public final class FeatureRewardedControllerImpl$showAd$1 implements Function2<Object, Continuation<Object>, Object> {
    private final FeatureRewardedController controller;

    public FeatureRewardedControllerImpl$showAd$1(FeatureRewardedController controller, Continuation<?> completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return FeatureShowAdActionKt.showAdAction(controller, continuation);
    }
}
