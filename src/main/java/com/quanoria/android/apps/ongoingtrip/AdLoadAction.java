/*
 * Wraps one callback in a numbered kind that either runs it at once or shows an interstitial whose
 * continuation is another AdLoadAction over the same callback. The ad kinds are 0, 1, 5, 10, 11,
 * 12, 15, 16, 18, 19 and 20. Each of them maps to a fixed continuation kind that calls
 * action.invoke() directly. So a chain has at most one ad step before the callback. No state is
 * shared between instances: each continuation is a fresh object built from the current action.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper;
import com.quanoria.android.apps.ads.lib.android.main.AdManager;

// Some kinds show an interstitial ad first and run the action afterwards
public final class AdLoadAction implements s9.a_2 {
    /**
     * Selects the branch in invoke(). Any value not listed as an ad kind falls into a direct-run
     * branch, including values above 25 and negative ones, which land in default.
     */
    public final int kind;
    /**
     * Passed unchanged into every continuation, so the same callback runs whichever kind started
     * the chain.
     */
    public final s9.a_2 action;

    public AdLoadAction(int i, s9.a_2 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Ad kind to continuation kind: 0 to 2, 1 to 3, 5 to 4, 10 to 14, 11 to 13, 12 to 17,
            // 15 to 25, 16 to 21, 18 to 22, 19 to 23, 20 to 26. Every target is a direct-run kind,
            // with 26 reaching default, so a continuation never shows a second ad.
            case 0: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(2, this.action));
                    return f9.u_2.a;
                }
                // A null adLoader throws before showInterstitialAd is called, so the action does
                // not run for this kind. The same holds for every ad kind below.
                throw new IllegalArgumentException("Required value was null.");
            }
            case 1: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(3, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            // Kinds 2 to 4, 6 to 9, 13, 14, 17 and 21 to 25 behave exactly like default. They
            // differ only in the number, which lets a continuation be told apart from the ad kind
            // that built it.
            case 2:
                this.action.invoke();
                return f9.u_2.a;
            case 3:
                this.action.invoke();
                return f9.u_2.a;
            case 4:
                this.action.invoke();
                return f9.u_2.a;
            case 5: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(4, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 6:
                this.action.invoke();
                return f9.u_2.a;
            case 7:
                this.action.invoke();
                return f9.u_2.a;
            case 8:
                this.action.invoke();
                return f9.u_2.a;
            case 9:
                this.action.invoke();
                return f9.u_2.a;
            case 10: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    // Example: invoking kind 10 builds a kind 14 object; when that object is
                    // invoked, its branch only calls action.invoke().
                    adManager.showInterstitialAd(null, null, new AdLoadAction(14, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 11: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(13, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 12: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(17, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 13:
                this.action.invoke();
                return f9.u_2.a;
            case 14:
                this.action.invoke();
                return f9.u_2.a;
            case 15: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(25, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 16: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(21, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 17:
                this.action.invoke();
                return f9.u_2.a;
            case 18: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(22, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 19: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(23, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 20: {
                AdManager adManager = AdvertHelper.adLoader;
                if (adManager != null) {
                    adManager.showInterstitialAd(null, null, new AdLoadAction(26, this.action));
                    return f9.u_2.a;
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 21:
                this.action.invoke();
                return f9.u_2.a;
            case 22:
                this.action.invoke();
                return f9.u_2.a;
            case 23:
                this.action.invoke();
                return f9.u_2.a;
            case 24:
                this.action.invoke();
                return f9.u_2.a;
            case 25:
                this.action.invoke();
                return f9.u_2.a;
            // Also reached by kind 26, the continuation built by kind 20.
            default:
                this.action.invoke();
                return f9.u_2.a;
        }
    }
}
