package com.evritec.osmandcompose;

/**
 * Compile-only stand-in for the map library's polyline node under R8's name: b is its overlay;
 * PolyOverlayNode in stubs/runtime (mapping: osmdroid.txt).
 */
public class H_2 {
    public Kb.PolyOverlay b;
}
