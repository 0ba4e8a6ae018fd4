// Stand-in for AdMob's com.google.android.gms.ads.interstitial.InterstitialAd (AdMob isn't served
// here): a load finds no ad (no fill), or a blank ad when a test asks for one (NoFill.blankAds).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.NoFill;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super InterstitialAd> callback) {
        NoFill.load(callback, com.google.android.gms.ads.admanager.AdManagerInterstitialAd.blank());
    }

    public abstract void show(Activity activity);
}
