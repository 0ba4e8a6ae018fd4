// Stand-in for AdMob's com.google.android.gms.ads.initialization.OnInitializationCompleteListener
// (AdMob isn't served here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
