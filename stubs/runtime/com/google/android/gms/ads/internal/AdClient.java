// Part of the AdMob stand-in (AdMob isn't served here): the service client of a loaded full-screen
// ad, with the calls that the ads library makes on it. No ad loads here, so none exists.
package com.google.android.gms.ads.internal;

import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdClient {
    IInterface getResponseInfo();

    void setCallbacks(AdCallbacks callbacks);

    void setContentCallback(FullScreenContentCallback callback);

    void show(IObjectWrapper activity);

    Parcel obtainData();

    Parcel transact(Parcel data, int code);

    void transactOneway(Parcel data, int code);
}
