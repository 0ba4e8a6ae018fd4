// Stand-in for AdMob's com.google.android.gms.ads.admanager.AdManagerInterstitialAd (AdMob isn't
// served here): a load finds no ad (no fill).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.AdClient;
import com.google.android.gms.ads.internal.NoFill;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    /** The loaded ad's client. */
    public AdClient client;

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdLoadCallback<? super AdManagerInterstitialAd> callback) {
        NoFill.report(callback);
    }
}
