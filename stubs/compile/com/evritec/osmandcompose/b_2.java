package com.evritec.osmandcompose;

import androidx.compose.runtime.MutableState;

/**
 * Compile-only stand-in for the map library's camera state under R8's name: its centre (a), zoom
 * (b), animation speed (c), bounds (d) and bound map (e), stopping the map's animation (a) and
 * fitting a box (b); it is MapState in stubs/runtime (mapping: osmdroid.txt).
 */
public class b_2 {
    public MutableState a;
    public MutableState b;
    public MutableState c;
    public MutableState d;
    public org.osmdroid.views.d_2 e;

    public b_2(CameraProperty property) {
    }

    public void a() {
    }

    public void b(org.osmdroid.util.BoundingBox box, boolean animated) {
    }
}
