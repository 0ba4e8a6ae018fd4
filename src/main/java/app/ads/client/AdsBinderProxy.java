/*
 * Concrete ads client proxy; passes its binder, descriptor string and version unchanged to
 * ParcelBinderProxy.
 */
package app.ads.client;

import android.os.IBinder;

import app.parcel.ParcelBinderProxy;

public final class AdsBinderProxy extends ParcelBinderProxy implements AdsClientInterface {
    public AdsBinderProxy(IBinder binder, String interlocked, int version) {
        super(binder, interlocked, version);
    }
}
