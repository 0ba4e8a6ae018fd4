// Stand-in for AdMob's com.google.android.gms.ads.admanager.AdManagerAdRequest (AdMob isn't
// served here): an Ad Manager ad request built from its builder.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    public AdManagerAdRequest(AbstractAdRequestBuilder<?> builder) { super(builder); }

    public static final class Builder extends AbstractAdRequestBuilder<Builder> {
    }
}
