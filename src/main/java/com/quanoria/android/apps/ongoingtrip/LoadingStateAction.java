/*
 * Runs a callback while toggling a Boolean state; kind 1 shows an interstitial ad before the
 * callback.
 */
package com.quanoria.android.apps.ongoingtrip;

public final class LoadingStateAction implements functions.Func0 {
    public final int kind;
    public final functions.Func0 onAction;
    public final androidx.compose.runtime.Z loadingState;

    public LoadingStateAction(functions.Func0 onAction, androidx.compose.runtime.Z loadingState, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The state is written before the action runs, so the action already sees false.
                this.loadingState.setValue(Boolean.FALSE);
                this.onAction.invoke();
                return coroutine.UnitValue.INSTANCE;
            }
            case 1: {
                com.quanoria.android.apps.ads.lib.android.main.AdManager manager = com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper.adLoader;
                // Kind 1 needs the shared adLoader to be set; a null loader throws instead of
                // skipping the ad.
                if (manager == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // A kind-2 copy sharing the same action and state is handed to the ad manager.
                // When invoked, that copy runs the action first and only then sets the state to
                // true.
                manager.showInterstitialAd(null, null, new LoadingStateAction(this.onAction, this.loadingState, 2));
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                this.onAction.invoke();
                Boolean loading = Boolean.TRUE;
                this.loadingState.setValue(loading);
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }
}
