package com.evritec.osmandcompose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

/**
 * Compile-only stand-in for the map library's marker state under R8's name: its position (a) and
 * rotation (b); it is MarkerState in stubs/runtime (mapping: osmdroid.txt).
 */
public class v_2 {
    public MutableState a;
    public ParcelableSnapshotMutableFloatState b;

    public v_2(org.osmdroid.util.GeoPoint position, float rotation) {
    }
}
