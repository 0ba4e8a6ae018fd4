/*
 * Wraps the rewarded-interstitial show routine as a coroutine block: invoke ignores the scope and
 * hands the captured controller and continuation to mShowAd, which reports its outcome through the
 * controller's deliverResult.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial.rewarded;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that RewardedInterstitialController.showAd launches (R8's name): shows the rewarded
 * interstitial (RewardedInterstitialShowAction.kt).
 */
public final class RewardedInterstitialControllerImpl$mShowAd$1 implements Function2<Object, Continuation<Object>, Object> {
    private final RewardedInterstitialController controller;

    /**
     * The completion continuation is not kept; only the controller is stored for invoke.
     */
    public RewardedInterstitialControllerImpl$mShowAd$1(RewardedInterstitialController controller, Continuation<?> completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return RewardedInterstitialShowActionKt.mShowAd(controller, continuation);
    }
}
