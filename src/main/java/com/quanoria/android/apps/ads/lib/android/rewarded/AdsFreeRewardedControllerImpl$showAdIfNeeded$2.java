/*
 * Holds the arguments of one call that shows the ads-free rewarded ad. When run as a coroutine
 * body, it ignores the scope and passes those arguments unchanged to showAdIfNeededAction, along
 * with the continuation it runs under.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that RewardedAdShower.showAdIfNeeded launches (R8's name): shows the rewarded ad
 * that turns ads off for a while (ShowAdIfNeededAction.kt).
 */
public final class AdsFreeRewardedControllerImpl$showAdIfNeeded$2 implements Function2<Object, Continuation<Object>, Object> {
    private final RewardedAdShower shower;
    /**
     * withSuccessDialog and completion are passed through as given; their effect is decided inside
     * showAdIfNeededAction.
     */
    private final boolean withSuccessDialog;
    private final Function1 completion;

    public AdsFreeRewardedControllerImpl$showAdIfNeeded$2(RewardedAdShower shower, boolean withSuccessDialog, Function1 completion, Continuation<?> continuation) {
        this.shower = shower;
        this.withSuccessDialog = withSuccessDialog;
        this.completion = completion;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Continuation<Object> continuation) {
        return ShowAdIfNeededActionKt.showAdIfNeededAction(shower, withSuccessDialog, completion, continuation);
    }
}
