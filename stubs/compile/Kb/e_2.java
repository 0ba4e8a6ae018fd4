package Kb;

import android.graphics.drawable.Drawable;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * Compile-only stand-in for osmdroid's Marker as R8 left it: its rotation (f), anchor (g, h),
 * alpha (j), icon (d), info window (c) and click listener (k) written as fields, k(GeoPoint) its
 * setPosition, j() its setDefaultIcon (mapping: osmdroid.txt).
 */
public class e_2 extends Marker {
    public float f;
    public float g;
    public float h;
    public float j;
    public Drawable d;
    public Nb.b_2 c;
    public Marker.OnMarkerClickListener k;

    public void j() {
    }

    public e_2(MapView mapView) {
        super(mapView);
    }

    public void k(GeoPoint position) {
    }
}
