// Stand-in for AdMob's com.google.android.gms.ads.rewarded.RewardedAd (AdMob isn't served here): a
// load finds no ad (no fill).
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
        NoFill.report(callback);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdLoadCallback<? super RewardedAd> callback) {
        NoFill.report(callback);
    }
}
