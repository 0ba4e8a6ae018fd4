package Nb;

import android.view.View;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

/** Compile-only stand-in for an osmdroid info window around a given view; a is its view (mapping: osmdroid.txt). */
public class b_2 extends InfoWindow {
    public View a;

    public b_2(View view, MapView mapView) {
        super(view, mapView);
    }

    @Override
    public void onOpen(Object item) {
    }

    @Override
    public void onClose() {
    }
}
