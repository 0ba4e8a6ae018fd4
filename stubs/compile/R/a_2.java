package R;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * Compile-only stand-in for R8's merged lambda class that, with kind 11, adapts the map
 * library's marker click handler to osmdroid's OnMarkerClickListener (mapping: osmdroid.txt).
 */
public class a_2 implements Marker.OnMarkerClickListener {
    public a_2(Object target, int kind) {
    }

    @Override
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        throw new UnsupportedOperationException();
    }
}
