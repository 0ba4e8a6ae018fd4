package com.evritec.osmandcompose;

import org.osmdroid.views.MapView;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): the map that the
 * overlays and markers of one map composable are added to (LocalMapHolder provides it).
 */
public final class MapHolder {
    public final MapView mapView;

    public MapHolder(MapView mapView) {
        this.mapView = mapView;
    }
}
