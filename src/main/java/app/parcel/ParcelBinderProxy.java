package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: each call writes the interface token, then its arguments,
 * and reads the reply after the exception header.
 */
public class ParcelBinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public ParcelBinderProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** A new request parcel that starts with the interface token. */
    public final Parcel createParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data under code and returns the reply, which the caller recycles; data is recycled here.
     * A RemoteException reaches the caller as it is, undeclared.
     */
    public final Parcel transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw ParcelBinderProxy.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
