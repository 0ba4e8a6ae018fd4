package remap;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

/**
 * osmdroid's Overlay as R8 left it in the app (Kb.f_2, stubs/mapping/osmdroid.txt): R8 dropped
 * onTouchEvent's MapView argument, which no overlay used, and its result, which every overlay
 * returned as false. Overlays written against that shape extend this class; the real
 * onTouchEvent hands them the event and answers false, as Overlay's own does.
 */
public abstract class OsmdroidOverlay extends Overlay {
    public OsmdroidOverlay() {}

    @Override
    public boolean onTouchEvent(MotionEvent event, MapView mapView) {
        onTouchEvent(event);
        return false;
    }

    /** onTouchEvent without the MapView and the result. */
    public void onTouchEvent(MotionEvent event) {}
}
