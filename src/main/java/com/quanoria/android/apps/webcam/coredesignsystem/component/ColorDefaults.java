/*
 * Holds shared static defaults: a color long taken from the androidx graphics package, and zero
 * flags.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public abstract class ColorDefaults {
    public static final long defaultColor = androidx.compose.ui.graphics.u_2.k;
    public static final int defaultFlags = 0;
}
