package com.evritec.osmandcompose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.views.MapView;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): the map's
 * camera, from a CameraProperty: centre, zoom, animation speed and bounds as snapshot states,
 * the centre and zoom kept up to date from the map by MapCenterListener, and the map view once
 * one is bound to it (TripSummaryLayout), which it moves.
 */
public final class MapState {
    public final MutableState center;
    public final MutableState zoom;
    public final MutableState speed;
    public final MutableState boundingBox;
    public MapView mapView;

    public MapState(CameraProperty property) {
        center = SnapshotStateKt.mutableStateOf(property.getGeoPoint(), SnapshotStateKt.structuralEqualityPolicy());
        zoom = SnapshotStateKt.mutableStateOf(property.getZoom(), SnapshotStateKt.structuralEqualityPolicy());
        speed = SnapshotStateKt.mutableStateOf(property.getSpeed(), SnapshotStateKt.structuralEqualityPolicy());
        boundingBox = SnapshotStateKt.mutableStateOf(property.getBoundingBox(), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Stops the bound map's running animation, before the camera is moved by code. */
    public void stopAnimation() {
        if (mapView != null) mapView.getController().stopAnimation(false);
    }

    /** Shows the box on the bound map. */
    public void zoomToBoundingBox(BoundingBox box, boolean animated) {
        if (mapView == null) throw new IllegalStateException("Invalid Map attached!");
        mapView.zoomToBoundingBox(box, animated);
    }
}
