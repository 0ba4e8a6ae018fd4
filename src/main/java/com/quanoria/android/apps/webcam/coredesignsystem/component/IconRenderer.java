/*
 * Makes one icon button call again. The stored icon goes to ActionButtonKt.VectorIcon or
 * PainterIcon depending on variant, together with the click callback, modifier, enabled flag,
 * tint, background color and flags. The first invocation argument is cast to
 * androidx.compose.runtime.j_2; the second is unused.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class IconRenderer implements s9.n_2 {
    public final int variant;
    /**
     * Held as Object so one class serves both variants; its runtime type must match the variant.
     */
    public final Object icon;
    public final s9.a_2 onClick;
    public final androidx.compose.ui.p modifier;
    public final boolean enabled;
    public final androidx.compose.ui.graphics.u_2 tint;
    public final androidx.compose.ui.graphics.u_2 backgroundColor;
    public final int changed;
    public final int defaults;

    /**
     * variant comes last, after changed and defaults.
     */
    public IconRenderer(final Object icon, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final boolean enabled, final androidx.compose.ui.graphics.u_2 tint, final androidx.compose.ui.graphics.u_2 backgroundColor, final int changed, final int defaults, final int variant) {
        this.variant = variant;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.tint = tint;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // 0 casts icon to vector.f_2, and any other value casts it to painter.c_2. A mismatched
        // icon throws ClassCastException at the cast.
        switch (this.variant) {
            case 0: {
                ActionButtonKt.VectorIcon((androidx.compose.ui.graphics.vector.f_2)this.icon, this.onClick, this.modifier, this.enabled, this.tint, this.backgroundColor, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1), this.defaults);
                return f9.u_2.a;
            }
            default: {
                ActionButtonKt.PainterIcon((androidx.compose.ui.graphics.painter.c_2)this.icon, this.onClick, this.modifier, this.enabled, this.tint, this.backgroundColor, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1), this.defaults);
                return f9.u_2.a;
            }
        }
    }
}
