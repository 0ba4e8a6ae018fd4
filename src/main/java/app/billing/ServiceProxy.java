/*
 * Wraps a remote IBinder so a caller can send a request parcel under a transaction code and get
 * the reply parcel back, with any exception the remote side wrote rethrown here.
 */
package app.billing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements ServiceInterface, IInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The data parcel is always recycled; on a runtime exception the reply is recycled too, and
     * otherwise the caller owns the returned reply and must recycle it.
     */
    public final Parcel transactParcel(Parcel data, int id) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {this.remote.transact(id, data, reply, 0);
            reply.readException();
        }

        catch (RuntimeException e) {
            reply.recycle();
            throw e;

        } finally {
            data.recycle();
        }

        return reply;
    }
}
