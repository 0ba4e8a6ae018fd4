// Part of the AdMob stand-in (AdMob isn't served here): the callbacks that a loaded full-screen ad
// reports to, as the ads library sets them. No ad loads here, so none is ever called.
package com.google.android.gms.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallbacks implements IInterface {
    public FullScreenContentCallback contentCallback;
    public Object rewardListener;

    @Override
    public IBinder asBinder() {
        return null;
    }
}
