/*
 * Base proxy built with no binder: passes null, null and 0 upward.
 */
package app.ads.client;

import app.parcel.ParcelBinderProxy;

public abstract class AdsAbstractProxy extends ParcelBinderProxy {
    protected AdsAbstractProxy() {
        super(null, null, 0);
    }
}
