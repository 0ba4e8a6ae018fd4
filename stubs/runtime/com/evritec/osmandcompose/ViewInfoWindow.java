package com.evritec.osmandcompose;

import android.view.View;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

/**
 * Part of the stand-in for the osm-android-compose library (not served by Maven Central; see
 * OverlayKt): osmdroid's info window around a view that the caller gives (a ComposeView).
 */
public class ViewInfoWindow extends InfoWindow {
    public ViewInfoWindow(View view, MapView mapView) {
        super(view, mapView);
    }

    @Override
    public void onOpen(Object item) {
    }

    @Override
    public void onClose() {
    }
}
