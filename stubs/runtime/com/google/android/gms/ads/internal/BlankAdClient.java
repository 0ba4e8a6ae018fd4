// Part of the AdMob stand-in (AdMob isn't served here): the client of a blank full-screen ad, which
// only a test asks for (NoFill.blankAds). Showing it shows nothing: the ad reports that it was shown,
// then dismissed.
package com.google.android.gms.ads.internal;

import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BlankAdClient implements AdClient {
    private AdCallbacks callbacks;
    private FullScreenContentCallback contentCallback;

    @Override
    public IInterface getResponseInfo() {
        return null;
    }

    @Override
    public void setCallbacks(AdCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void setContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    @Override
    public void show(IObjectWrapper activity) {
        FullScreenContentCallback callback = callbacks != null ? callbacks.contentCallback : contentCallback;
        NoFill.adsShown++;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public Parcel obtainData() {
        return Parcel.obtain();
    }

    @Override
    public Parcel transact(Parcel data, int code) {
        return Parcel.obtain();
    }

    @Override
    public void transactOneway(Parcel data, int code) {}
}
