package Kb;

import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.PolyOverlayWithIW;

/**
 * Compile-only stand-in for osmdroid's PolyOverlayWithIW (Polyline's and Polygon's base), which
 * the map library's nodes name by a type no file shows: j(List) is its setPoints (mapping:
 * osmdroid.txt).
 */
public abstract class PolyOverlay extends PolyOverlayWithIW {
    protected PolyOverlay() {
        super(null, false, false);
    }

    public void j(List<GeoPoint> points) {
    }
}
