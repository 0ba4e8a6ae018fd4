// Stand-in for AdMob's com.google.android.gms.ads.admanager.AdManagerInterstitialAd (AdMob isn't
// served here): a load finds no ad (no fill), or a blank ad when a test asks for one (NoFill.blankAds).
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
        NoFill.load(callback, blank());
    }

    /** A blank interstitial: its client reports it shown and dismissed. */
    public static AdManagerInterstitialAd blank() {
        AdManagerInterstitialAd ad = new AdManagerInterstitialAd() {
            @Override
            public void show(android.app.Activity activity) {
                client.show(null);
            }
        };
        ad.client = new com.google.android.gms.ads.internal.BlankAdClient();
        return ad;
    }
}
