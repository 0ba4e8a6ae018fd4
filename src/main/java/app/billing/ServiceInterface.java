package app.billing;

import android.os.IInterface;

/**
 * The billing service's binder interface: ServiceProxy sends its calls, ServiceStub receives them.
 */
public interface ServiceInterface extends IInterface {
}
