package com.evritec.osmandcompose;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): a tap on a marker
 * goes to the caller's onClick; unless it answers true, the marker's info window opens, or
 * closes when open.
 */
public final class MarkerClickHandler implements Marker.OnMarkerClickListener {
    public final MapView mapView;
    public final MarkerState state;
    public final Kb.e_2 marker;
    public final s9.k_2 onClick;

    public MarkerClickHandler(MapView mapView, MarkerState state, Kb.e_2 marker, s9.k_2 onClick) {
        this.mapView = mapView;
        this.state = state;
        this.marker = marker;
        this.onClick = onClick;
    }

    /** R8's merged lambda R.a_2 with kind 11: this handler as osmdroid's click listener. */
    public static Marker.OnMarkerClickListener listener(Object handler, int kind) {
        return (Marker.OnMarkerClickListener) handler;
    }

    @Override
    public boolean onMarkerClick(Marker tapped, MapView map) {
        if (!Boolean.TRUE.equals(onClick.invoke(tapped))) {
            if (tapped.isInfoWindowShown()) {
                tapped.closeInfoWindow();
            } else {
                tapped.showInfoWindow();
            }
        }
        return true;
    }
}
