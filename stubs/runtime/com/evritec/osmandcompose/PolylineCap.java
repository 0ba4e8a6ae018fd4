package com.evritec.osmandcompose;

import android.graphics.Paint;

/** Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): a polyline's line ends. */
public enum PolylineCap {
    BUTT(Paint.Cap.BUTT),
    ROUND(Paint.Cap.ROUND),
    SQUARE(Paint.Cap.SQUARE);

    public final Paint.Cap paintCap;

    PolylineCap(Paint.Cap paintCap) {
        this.paintCap = paintCap;
    }
}
