// Stand-in for AdMob's com.google.android.gms.ads.AdRequest (AdMob isn't served here): an ad
// request built from its builder; nothing loads ads with it on this host.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(AbstractAdRequestBuilder<?> builder) {}

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {
    }
}
