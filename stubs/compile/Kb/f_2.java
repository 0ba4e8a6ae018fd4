package Kb;

import android.view.MotionEvent;

import org.osmdroid.views.MapView;

/** Compile-only stand-in for osmdroid's Overlay as R8 left it, remap.OsmdroidOverlay at run time (mapping: osmdroid.txt). */
public abstract class f_2 {
    public static int b() { throw new UnsupportedOperationException(); }

    public void c(MapView mapView) { throw new UnsupportedOperationException(); }

    public void f(MotionEvent event) { throw new UnsupportedOperationException(); }
}
