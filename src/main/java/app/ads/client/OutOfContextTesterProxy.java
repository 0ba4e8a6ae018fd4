/*
 * Binds a remote binder to the IOutOfContextTester descriptor with version 0.
 */
package app.ads.client;

import android.os.IBinder;

import app.parcel.ParcelBinderProxy;

public final class OutOfContextTesterProxy extends ParcelBinderProxy {

    public OutOfContextTesterProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }
}
