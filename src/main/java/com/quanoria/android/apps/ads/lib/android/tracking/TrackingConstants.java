/*
 * Exposes the shared TrackingInstances singleton as DEFAULT_TRACKER.
 */
package com.quanoria.android.apps.ads.lib.android.tracking;

public interface TrackingConstants {

    public static final TrackingInstances DEFAULT_TRACKER = TrackingInstances.instance;

}
