/*
 * Sets a shared MutableState to TRUE, FALSE or null according to variant; for variant 0 it first
 * asks the shared ad manager to show an interstitial ad. Variants 1, 5 and any value outside 0 to
 * 7 store FALSE, variants 2 and 4 store null, and variants 3, 6 and 7 store TRUE.
 */
package com.quanoria.android.apps.activities;

import androidx.compose.runtime.MutableState;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public BooleanStateSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The callback handed to the ad manager is variant 3 on the same state, so
                // whenever the manager invokes it the state becomes TRUE. With no manager loaded,
                // an IllegalArgumentException is thrown and the state is left unchanged.
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new BooleanStateSetter(3, this.state));
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
