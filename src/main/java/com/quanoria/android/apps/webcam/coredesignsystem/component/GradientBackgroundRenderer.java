/*
 * Keeps the arguments of one GradientBackground call. When invoked, it calls
 * DecorationHelpers.GradientBackground again with them and with the first argument cast to
 * androidx.compose.runtime.j_2; the second argument is ignored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class GradientBackgroundRenderer implements s9.n_2 {
    public final androidx.compose.ui.p modifier;
    public final long topColor;
    public final long bottomColor;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;

    public GradientBackgroundRenderer(final androidx.compose.ui.p modifier, final long topColor, final long bottomColor, final androidx.compose.runtime.internal.a_2 content, final int changed) {
        this.modifier = modifier;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // changed | 0x1 goes through d_2.e0. GradientBackground keeps the stored modifier and
        // colors only when bit 0x1 of what it receives is set and z() is false.
        DecorationHelpers.GradientBackground(this.modifier, this.topColor, this.bottomColor, this.content, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
        return f9.u_2.a;
    }
}
