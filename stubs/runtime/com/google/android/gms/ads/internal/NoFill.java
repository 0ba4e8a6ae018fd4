// Part of the AdMob stand-in (AdMob isn't served here): no ad network answers on this host, so every
// full-screen ad load reports, on the main thread as AdMob does, that no ad is available. Only a
// test may set blankAds: loads of interstitial and rewarded ads then bring a blank ad, which shows
// nothing and is dismissed as soon as it is shown.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public final class NoFill {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Set by tests alone: loads bring blank ads. */
    public static volatile boolean blankAds;

    /** How many blank ads were shown. */
    public static volatile int adsShown;

    private NoFill() {}

    public static void report(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null)));
    }

    /** Reports [blank] as loaded, or no fill unless a test asked for blank ads. */
    public static <T> void load(AdLoadCallback<? super T> callback, T blank) {
        if (!blankAds) {
            report(callback);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(blank));
    }
}
