/*
 * Runs a route registration either directly or behind an interstitial ad. Kind 0 asks
 * AdvertHelper.adLoader to show an interstitial and hands it a new kind 1 AdInvokeAction over the
 * same registration. Every other kind calls registration.invoke() itself.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;
import app.navigation3.RouteRegistration;

public final class AdInvokeAction implements s9.a_2 {
    public final int kind;
    public final RouteRegistration registration;

    public AdInvokeAction(RouteRegistration routeRegistration, int i) {
        this.kind = i;
        this.registration = routeRegistration;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdInvokeAction(this.registration, 1));
                    return f9.u_2.a;
                }
                // When adLoader is null, kind 0 throws instead of running the registration, so
                // that call never reaches the route.
                throw new IllegalArgumentException("Required value was null.");
            }
            default:
                this.registration.invoke();
                return f9.u_2.a;
        }
    }
}
