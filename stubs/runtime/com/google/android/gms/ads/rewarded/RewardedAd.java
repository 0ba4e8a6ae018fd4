// Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardedAd (AdMob isn't served here): a
// load finds no ad (no fill), or a blank ad when a test asks for one (NoFill.blankAds).
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.internal.AdCallbacks;
import com.google.android.gms.ads.internal.AdClient;
import com.google.android.gms.ads.internal.NoFill;

public abstract class RewardedAd {
    /** The loaded ad's client and callbacks. */
    public AdClient client;
    public AdCallbacks callbacks;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super RewardedAd> callback) {
        NoFill.load(callback, blank());
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdLoadCallback<? super RewardedAd> callback) {
        NoFill.load(callback, blank());
    }

    private static RewardedAd blank() {
        RewardedAd ad = new RewardedAd() {};
        ad.client = new com.google.android.gms.ads.internal.BlankAdClient();
        ad.callbacks = new AdCallbacks();
        return ad;
    }
}
