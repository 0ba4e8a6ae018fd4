// Stand-in for AdMob's banner adapter listener holder (AdMob isn't served here): the listener that
// AdEventForwarder reports a banner's events to. No adapter runs here.
package adapter;

import mediation.AdListenerCallback;

public final class AdWrapper {
    public final AdListenerCallback listener;

    public AdWrapper(AdListenerCallback listener) {
        this.listener = listener;
    }
}
