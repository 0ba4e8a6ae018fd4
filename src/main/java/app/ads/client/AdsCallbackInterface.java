/*
 * Empty binder interface that declares no members beyond those of IInterface.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdsCallbackInterface extends IInterface {

}
