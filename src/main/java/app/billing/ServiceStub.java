/*
 * Abstract Binder base that implements the service interface; its only member is a version
 * constant of zero.
 */
package app.billing;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements ServiceInterface, IInterface {
    public static final int version = 0;
}
