/*
 * Sends one of two fixed strings to a RouteNavigationLambda, optionally behind an interstitial ad.
 * Kind 0 shows an ad with a kind 1 continuation, and kind 2 shows one with a kind 3 continuation.
 * Kind 1 and default (which covers kind 3) each pass their own literal to route.invoke.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;
import app.navigation3.RouteNavigationLambda;

public final class AdStringAction implements s9.a_2 {
    public final int kind;
    public final RouteNavigationLambda route;

    public AdStringAction(RouteNavigationLambda routeNavigationLambda, int i) {
        this.kind = i;
        this.route = routeNavigationLambda;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdStringAction(this.route, 1));
                    return f9.u_2.a;
                }
                // A null AdvertHelper.adLoader throws here, so the route receives no string for
                // this kind; case 2 behaves the same way.
                throw new IllegalArgumentException("Required value was null.");
            }
            case 1:
                this.route.invoke("dfgsfgfgdfgdfg");
                return f9.u_2.a;
            case 2: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdStringAction(this.route, 3));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            // Reached by kind 3 from case 2 and by any kind other than 0, 1 and 2.
            default:
                this.route.invoke("sdfsdfsdf");
                return f9.u_2.a;
        }
    }
}
