// Stand-in for AdMob's com.google.android.gms.ads.AdLoadCallback (AdMob isn't served here): what an
// ad load reports, the loaded ad or the error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
