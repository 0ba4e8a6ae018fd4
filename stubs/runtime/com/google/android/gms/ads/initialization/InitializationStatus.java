// Stand-in for AdMob's com.google.android.gms.ads.initialization.InitializationStatus (AdMob
// isn't served here): the adapters' states by adapter class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
