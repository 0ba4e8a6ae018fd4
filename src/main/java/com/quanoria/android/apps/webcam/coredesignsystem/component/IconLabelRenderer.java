/*
 * Captures every argument of one ActionButtonKt.IconLabel call: label, icon, modifier, two texts,
 * colors, two click callbacks and two flag ints. When invoked, it makes that call again, casting
 * the first invocation argument to androidx.compose.runtime.j_2 and ignoring the second.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.material3.a1_2;

public final class IconLabelRenderer implements s9.n_2 {
    public final s9.a_2 onClick;
    public final s9.a_2 onSecondaryClick;
    public final int changed;
    /**
     * Passed on unchanged, unlike changed, which gets bit 0x1 set and goes through d_2.e0.
     */
    public final int defaults;
    public final String label;
    public final androidx.compose.ui.graphics.vector.f_2 icon;
    public final androidx.compose.ui.p modifier;
    public final String subtitle;
    public final String description;
    public final a1_2 colors;

    public IconLabelRenderer(final String label, final androidx.compose.ui.graphics.vector.f_2 icon, final androidx.compose.ui.p modifier, final String subtitle, final String description, final a1_2 colors, final s9.a_2 onClick, final s9.a_2 onSecondaryClick, final int changed, final int defaults) {
        this.label = label;
        this.icon = icon;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = description;
        this.colors = colors;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Argument order matches the constructor: label, icon, modifier, subtitle, description,
        // colors, then onClick before onSecondaryClick.
        ActionButtonKt.IconLabel(this.label, this.icon, this.modifier, this.subtitle, this.description, this.colors, this.onClick, this.onSecondaryClick, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1), this.defaults);
        return f9.u_2.a;
    }
}
