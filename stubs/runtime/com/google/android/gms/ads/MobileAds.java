// Stand-in for AdMob's com.google.android.gms.ads.MobileAds (AdMob isn't served here): it loads no
// ads, starts no mediation adapter and only keeps the request configuration that the app sets.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Reports at once that initialization finished, with no adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(Collections::emptyMap);
    }

    /** No adapter starts here. */
    public static InitializationStatus getInitializationStatus() {
        return Collections::emptyMap;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
