// Stand-in for AdMob's com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
// (AdMob isn't served here): no ad loads, so none exists.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.internal.AdCallbacks;
import com.google.android.gms.ads.internal.AdClient;

public abstract class RewardedInterstitialAd {
    /** The loaded ad's client and callbacks. */
    public AdClient client;
    public AdCallbacks callbacks;
}
