// Stand-in for AdMob's com.google.android.gms.ads.initialization.AdapterStatus (AdMob isn't
// served here): one mediation adapter's start state and latency.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();

    int getLatency();

    String getDescription();
}
