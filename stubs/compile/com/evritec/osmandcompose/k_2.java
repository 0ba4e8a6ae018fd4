package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the map library's map node under R8's name: the map view bound to its
 * listeners, camera and overlays; TripSummaryLayout.node in stubs/runtime (mapping: osmdroid.txt).
 */
public class k_2 {
    public k_2(org.osmdroid.views.MapView mapView, g_2 listeners, b_2 camera, A_2 overlays) {
    }
}
