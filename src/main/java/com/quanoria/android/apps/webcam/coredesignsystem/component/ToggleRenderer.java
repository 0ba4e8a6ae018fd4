/*
 * Makes one ActionButtonKt.Toggle call again with the stored content, modifier, enabled flag,
 * float value and two flag ints. The first invocation argument is cast to
 * androidx.compose.runtime.j_2 and the second is ignored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class ToggleRenderer implements s9.n_2 {
    public final androidx.compose.runtime.internal.a_2 content;
    public final androidx.compose.ui.p modifier;
    public final boolean enabled;
    public final float value;
    public final int changed;
    public final int defaults;

    public ToggleRenderer(final androidx.compose.runtime.internal.a_2 content, final androidx.compose.ui.p modifier, final boolean enabled, final float value, final int changed, final int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // changed is sent as changed | 0x1 through d_2.e0, while defaults goes through untouched.
        ActionButtonKt.Toggle(this.content, this.modifier, this.enabled, this.value, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1), this.defaults);
        return f9.u_2.a;
    }
}
