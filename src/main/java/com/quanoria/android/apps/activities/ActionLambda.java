/*
 * Runs one deferred action chosen by variant. Variants 0 and 1 invoke the captured target as a
 * Function0. Any other variant treats the target as an ActivitiesHost and asks the shared ad
 * manager in AdvertHelper.adLoader to show a rewarded ad.
 */
package com.quanoria.android.apps.activities;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int variant;
    public final Object target;

    public ActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                // The manager is read when invoke runs, not at construction; if it is still null,
                // an IllegalArgumentException is thrown and no ad is requested.
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showRewardedAd(null, true, true, new RewardCallback((ActivitiesHost) target, 1));
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Required value was null.");
        }
    }
}
