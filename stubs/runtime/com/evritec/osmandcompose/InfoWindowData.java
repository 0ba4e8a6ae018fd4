package com.evritec.osmandcompose;

/** Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): what a marker's info window shows. */
public final class InfoWindowData {
    public final String title;
    public final String snippet;

    public InfoWindowData(String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }
}
