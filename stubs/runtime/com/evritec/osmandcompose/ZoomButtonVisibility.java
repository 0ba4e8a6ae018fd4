package com.evritec.osmandcompose;

/** osm-android-compose's zoom buttons visibility (stand-in, headed in OverlayNodes.kt): the value the app sets. */
public enum ZoomButtonVisibility {
    NEVER
}
