// Stand-in for AdMob's com.google.android.gms.ads.AbstractAdRequestBuilder (AdMob isn't served
// here): the common base of the AdMob and Ad Manager request builders.
package com.google.android.gms.ads;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
}
