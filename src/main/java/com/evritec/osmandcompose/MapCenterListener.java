/*
 * Copies the osmdroid MapView's camera into the shared MapState whenever this listener is called:
 * a stores the current centre and b stores the current zoom. Both read the view directly and
 * ignore their event argument.
 */
package com.evritec.osmandcompose;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapCenterListener implements Eb.c_2 {
    public final TripSummaryLayout state;

    public MapCenterListener(TripSummaryLayout tripSummaryLayout) {
        this.state = tripSummaryLayout;
    }

    @Override
    public final boolean a(Eb.d_2 event) {
        TripSummaryLayout tripSummaryLayout = this.state;
        MapView mapView = tripSummaryLayout.mapView;
        // A new GeoPoint is built from the view's latitude and longitude, so the state receives
        // its own instance.
        GeoPoint center = new GeoPoint(mapView.getMapCenter().getLatitude(), mapView.getMapCenter().getLongitude());
        MapState mapState = tripSummaryLayout.mapState;
        mapState.getClass();
        mapState.center.setValue(center);
        // Returns false after updating the state.
        return false;
    }

    @Override
    public final boolean b(Eb.e_2 event) {
        TripSummaryLayout tripSummaryLayout = this.state;
        double zoomLevelDouble = tripSummaryLayout.mapView.getZoomLevelDouble();
        tripSummaryLayout.mapState.zoom.setValue(zoomLevelDouble);
        return false;
    }
}
