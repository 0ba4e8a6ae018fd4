/*
 * Wraps a remote binder under the IResponseInfo descriptor as a ResponseInfoInterface, passing 0
 * as the version.
 */
package app.ads.client;

import android.os.IBinder;

import app.parcel.ParcelBinderProxy;

public final class ResponseInfoProxy extends ParcelBinderProxy implements ResponseInfoInterface {
    public ResponseInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IResponseInfo", 0);
    }
}
