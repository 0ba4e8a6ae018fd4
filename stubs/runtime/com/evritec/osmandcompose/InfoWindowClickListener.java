package com.evritec.osmandcompose;

import android.view.View;

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): a tap on a marker's
 * info window closes it. kind is R8's lambda index; 0 is the only one.
 */
public final class InfoWindowClickListener implements View.OnClickListener {
    public final Nb.b_2 window;
    public final int kind;

    public InfoWindowClickListener(Nb.b_2 window, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        window.close();
    }
}
