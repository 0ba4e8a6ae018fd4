/*
 * Client-side proxy that asks a remote creator, through Binder transaction 1, for an
 * out-of-context tester and turns the binder it returns into an OutOfContextTesterProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.dynamic.ObjectWrapper;
import app.parcel.ParcelBinderProxy;
import app.parcel.ParcelWriter;
import app.parcel.RequestParcel;

public final class OutOfContextTesterCreatorProxy extends ParcelBinderProxy {

    public OutOfContextTesterCreatorProxy(IBinder remote, String descriptor, int stubVersion) {
        super(remote, descriptor, stubVersion);
    }

    /**
     * Writes the wrapper, the request and a fixed int into the parcel from createParcel, sends it,
     * and reads one strong binder from the reply. Returns null when the reply carries no binder.
     */
    public final OutOfContextTesterProxy createOutOfContextTester(ObjectWrapper unwrap, RequestParcel adRequest) {
        Parcel obtainAndWriteInterfaceToken = createParcel();
        ParcelWriter.write(obtainAndWriteInterfaceToken, unwrap);
        ParcelWriter.write(obtainAndWriteInterfaceToken, adRequest);
        obtainAndWriteInterfaceToken.writeInt(250505300);
        Parcel transactAndReadException = transact(obtainAndWriteInterfaceToken, 1);
        OutOfContextTesterProxy inContext;
        IBinder searchFlags = transactAndReadException.readStrongBinder();
        if (searchFlags == null) {
            inContext = null;
        } else {
            // An in-process object under this descriptor that is already an
            // OutOfContextTesterProxy is reused; anything else, a null result included, fails the
            // instanceof check and leads to a new proxy around the binder.
            IInterface queryLocalInterface = searchFlags.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (queryLocalInterface instanceof OutOfContextTesterProxy) {
                inContext = (OutOfContextTesterProxy) queryLocalInterface;
            } else {
                inContext = new OutOfContextTesterProxy(searchFlags);
            }
        }
        // Recycled only after the binder has been read, since a recycled parcel must not be read
        // again.
        transactAndReadException.recycle();
        return inContext;
    }
}
