package com.evritec.osmandcompose;

import org.osmdroid.events.MapListener;
import org.osmdroid.views.MapView;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): a map view
 * bound to its MapState, whose mapView it sets; MapCenterListener copies the map's centre and
 * zoom into the state after each scroll and zoom, and MapTouchListener calls the listeners'
 * touch listener on each touch of the map.
 */
public final class TripSummaryLayout {
    public final MapView mapView;
    public final MapState mapState;
    public final MapUiState touchState;

    public TripSummaryLayout(MapView mapView, MapState mapState) {
        this(mapView, mapState, new MapUiState());
    }

    private TripSummaryLayout(MapView mapView, MapState mapState, MapUiState touchState) {
        this.mapView = mapView;
        this.mapState = mapState;
        this.touchState = touchState;
        mapState.mapView = mapView;
        // MapCenterListener implements osmdroid's MapListener under R8's name (Eb.c_2).
        mapView.addMapListener((MapListener) (Object) new MapCenterListener(this));
        mapView.setOnTouchListener(new MapTouchListener(this, 0));
    }

    /**
     * The map node as the library's map composable creates it: the map bound to its camera and
     * its listeners. The overlay state is not part of this stand-in (overlays go through MapHolder).
     */
    public static TripSummaryLayout node(MapView mapView, MapUiState listeners, MapState mapState, Object overlays) {
        return new TripSummaryLayout(mapView, mapState, listeners);
    }
}
