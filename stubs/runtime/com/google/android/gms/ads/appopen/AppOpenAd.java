// Stand-in for AdMob's com.google.android.gms.ads.appopen.AppOpenAd (AdMob isn't served here): a
// load finds no ad (no fill).
package com.google.android.gms.ads.appopen;

import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.AdCallbacks;
import com.google.android.gms.ads.internal.AdClient;
import com.google.android.gms.ads.internal.NoFill;

public abstract class AppOpenAd {
    /** The loaded ad's client and callbacks. */
    public AdClient client;
    public AdCallbacks callbacks;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<? super AppOpenAd> callback) {
        NoFill.report(callback);
    }
}
