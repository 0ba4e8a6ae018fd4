// Stand-in for AdMob's com.google.android.gms.ads.MobileAds (AdMob isn't served here): it loads no
// ads and only keeps the request configuration that the app sets.
package com.google.android.gms.ads;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
