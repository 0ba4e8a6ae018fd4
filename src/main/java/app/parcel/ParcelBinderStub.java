package app.parcel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Service side of a binder interface: registered under its descriptor, so a caller in the same
 * process gets this object back from queryLocalInterface.
 */
public class ParcelBinderStub extends Binder implements IInterface {
    public ParcelBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
