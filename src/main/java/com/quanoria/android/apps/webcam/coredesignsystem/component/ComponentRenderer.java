/*
 * Stores a content block, a modifier and a changed value. When invoked, it calls one of three
 * layout functions with them and with the first argument cast to androidx.compose.runtime.j_2.
 * DecorationHelpers.SurfaceContainer builds one with variant 0, so a later invocation runs
 * SurfaceContainer again with its own arguments.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class ComponentRenderer implements s9.n_2 {
    public final int variant;
    public final androidx.compose.runtime.internal.a_2 content;
    public final androidx.compose.ui.p modifier;
    public final int changed;

    /**
     * Shorthand that always selects variant 1, ActionButtonKt.Container.
     */
    public ComponentRenderer(final androidx.compose.runtime.internal.a_2 content, final androidx.compose.ui.p modifier, final int changed) {
        this.variant = 1;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Argument order differs from the other constructor: changed and variant come first, which
     * matches how SurfaceContainer calls it.
     */
    public ComponentRenderer(final int changed, final int variant, final androidx.compose.runtime.internal.a_2 content, final androidx.compose.ui.p modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // 0 runs SurfaceContainer, 1 runs Container and every other value runs Panel. Each branch
        // passes changed with bit 0x1 set through d_2.e0.
        switch (this.variant) {
            default: {
                ActionButtonKt.Panel(androidx.compose.runtime.d_2.e0(this.changed | 0x1), (androidx.compose.runtime.j_2)o, this.content, this.modifier);
                return f9.u_2.a;
            }
            case 1: {
                ActionButtonKt.Container(androidx.compose.runtime.d_2.e0(this.changed | 0x1), (androidx.compose.runtime.j_2)o, this.content, this.modifier);
                return f9.u_2.a;
            }
            case 0: {
                DecorationHelpers.SurfaceContainer(androidx.compose.runtime.d_2.e0(this.changed | 0x1), (androidx.compose.runtime.j_2)o, this.content, this.modifier);
                return f9.u_2.a;
            }
        }
    }
}
