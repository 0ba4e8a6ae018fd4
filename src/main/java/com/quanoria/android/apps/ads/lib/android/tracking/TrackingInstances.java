/*
 * Holds two singletons, a TrackingInstances and a TrackingHelperImpl, both created when the class
 * is first initialized.
 */
package com.quanoria.android.apps.ads.lib.android.tracking;

public final class TrackingInstances {

    public static final TrackingInstances instance = new TrackingInstances();
    public static final TrackingHelperImpl helperInstance = new TrackingHelperImpl();

}
