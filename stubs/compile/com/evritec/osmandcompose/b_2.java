package com.evritec.osmandcompose;

/** Compile-only stand-in for osm-android-compose's camera state, here the stand-in's MapState (mapping: osmdroid.txt). */
public final class b_2 {
    /** The map view bound to it, once there is one. */
    public org.osmdroid.views.d_2 e;
}
