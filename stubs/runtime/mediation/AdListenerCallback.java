// Stand-in for AdMob's mediation banner listener (AdMob isn't served here): the close and open
// events that a banner adapter reports.
package mediation;

import android.os.RemoteException;

public interface AdListenerCallback {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
