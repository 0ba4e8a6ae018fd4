// Stand-in for AdMob's com.google.android.gms.ads.FullScreenContentCallback (AdMob isn't served
// here): the events of a full-screen ad that is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdShowedFullScreenContent() {}
}
