package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the map library's marker state under R8's name: its position and
 * rotation; it is MarkerState in stubs/runtime (mapping: osmdroid.txt).
 */
public class v_2 {
    public v_2(org.osmdroid.util.GeoPoint position, float rotation) {
    }
}
