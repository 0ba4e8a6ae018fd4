// Stand-in for AdMob's com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
// (AdMob isn't served here): a load finds no ad (no fill), or a blank ad when a test asks for one
// (NoFill.blankAds).
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.AdCallbacks;
import com.google.android.gms.ads.internal.AdClient;
import com.google.android.gms.ads.internal.BlankAdClient;
import com.google.android.gms.ads.internal.NoFill;

public abstract class RewardedInterstitialAd {
    /** The loaded ad's client and callbacks. */
    public AdClient client;
    public AdCallbacks callbacks;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super RewardedInterstitialAd> callback) {
        RewardedInterstitialAd blank = new RewardedInterstitialAd() {};
        blank.client = new BlankAdClient();
        blank.callbacks = new AdCallbacks();
        NoFill.load(callback, blank);
    }
}
