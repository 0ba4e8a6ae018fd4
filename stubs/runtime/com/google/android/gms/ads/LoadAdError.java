// Stand-in for AdMob's com.google.android.gms.ads.LoadAdError (AdMob isn't served here): the
// error that an ad load reports (no fill, network error...).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause) {
        super(code, message, domain, cause);
    }
}
