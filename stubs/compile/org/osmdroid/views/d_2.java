package org.osmdroid.views;

import android.content.Context;

/** Compile-only stand-in for osmdroid's MapView (mapping: osmdroid.txt). */
public class d_2 extends MapView {
    public d_2(Context context) {
        super(context);
    }
}
