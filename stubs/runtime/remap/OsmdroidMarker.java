package remap;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * osmdroid's Marker as R8 left it in the app (Kb.e_2, stubs/mapping/osmdroid.txt): its setters
 * became field writes, and the anchor's two halves are written one at a time, which setAnchor
 * can't take alone; each half here keeps the other.
 */
public class OsmdroidMarker extends Marker {
    public OsmdroidMarker(MapView mapView) {
        super(mapView);
    }

    public void setAnchorU(float u) {
        setAnchor(u, mAnchorV);
    }

    public void setAnchorV(float v) {
        setAnchor(mAnchorU, v);
    }
}
