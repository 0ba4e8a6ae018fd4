/*
 * Makes one ActionButtonKt.Layout call again with its two content blocks, three s9.k_2 callbacks
 * and modifier. The first invocation argument is cast to androidx.compose.runtime.j_2 and the
 * second is ignored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class LayoutRenderer implements s9.n_2 {
    public final s9.k_2 firstCallback;
    public final s9.k_2 thirdCallback;
    public final s9.k_2 secondCallback;
    public final androidx.compose.runtime.internal.a_2 content;
    public final androidx.compose.runtime.internal.a_2 secondaryContent;
    public final androidx.compose.ui.p modifier;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order is content, secondaryContent, firstCallback, modifier, secondCallback,
     * thirdCallback, the same order Layout receives. Swapping two callbacks here therefore swaps
     * them there too.
     */
    public LayoutRenderer(final androidx.compose.runtime.internal.a_2 content, final androidx.compose.runtime.internal.a_2 secondaryContent, final s9.k_2 firstCallback, final androidx.compose.ui.p modifier, final s9.k_2 secondCallback, final s9.k_2 thirdCallback, final int changed, final int defaults) {
        this.firstCallback = firstCallback;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only changed gets bit 0x1 and goes through d_2.e0; defaults is passed unchanged.
        ActionButtonKt.Layout(this.content, this.secondaryContent, this.firstCallback, this.modifier, this.secondCallback, this.thirdCallback, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1), this.defaults);
        return f9.u_2.a;
    }
}
