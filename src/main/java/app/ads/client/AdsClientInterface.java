/*
 * Empty binder interface: it adds nothing to what IInterface declares.
 */
package app.ads.client;

import android.os.IInterface;

public interface AdsClientInterface extends IInterface {
}
