/*
 * Makes a text call again with the stored text, modifier and changed, casting the first invocation
 * argument to androidx.compose.runtime.j_2; the second argument is unused.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class TextRenderer implements s9.n_2 {
    public final int variant;
    public final String text;
    public final androidx.compose.ui.p modifier;
    public final int changed;

    public TextRenderer(final String text, final androidx.compose.ui.p modifier, final int changed, final int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // 0 calls ActionButtonKt.Text, and every other value, including 1, calls TextAlt. Both
        // pass changed | 0x1 through d_2.e0.
        switch (this.variant) {
            default: {
                ActionButtonKt.TextAlt(this.text, this.modifier, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
                return f9.u_2.a;
            }
            case 0: {
                ActionButtonKt.Text(this.text, this.modifier, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
                return f9.u_2.a;
            }
        }
    }
}
