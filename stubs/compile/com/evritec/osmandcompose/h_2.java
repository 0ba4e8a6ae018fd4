package com.evritec.osmandcompose;

/** Compile-only stand-in for osm-android-compose's MapProperties and its copy as R8 left it (mapping: osmdroid.txt). */
public final class h_2 {
    public static h_2 a(h_2 properties, boolean tilesScaledToDpi, map.MapTileSource tileSource, java.util.List overlays, ZoomButtonVisibility zoomButtons, int defaults) {
        throw new UnsupportedOperationException();
    }
}
