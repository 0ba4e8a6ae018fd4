// Stand-in for AdMob's com.google.android.gms.ads.AdapterResponseInfo (AdMob isn't served here).
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adapterClassName;

    public AdapterResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getAdapterClassName() { return adapterClassName; }
}
