/*
 * Holds the arguments of one button call and, when invoked, makes that call again through
 * ActionButtonKt, with the first invocation argument cast to androidx.compose.runtime.j_2. The
 * second invocation argument is ignored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class ButtonRenderer implements s9.n_2 {
    public final s9.a_2 onClick;
    /**
     * Picks the target: 0 calls Button, and any other value, such as 1 or -1, calls AltButton.
     */
    public final int variant;
    public final String text;
    public final androidx.compose.ui.p modifier;
    public final ButtonStyle style;
    public final int changed;

    public ButtonRenderer(final String text, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final ButtonStyle style, final int changed, final int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                // changed is handed on with bit 0x1 forced on through d_2.e0, so a stored 0x30 is
                // sent as e0(0x31).
                ActionButtonKt.Button(this.text, this.onClick, this.modifier, this.style, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
                return f9.u_2.a;
            }
            default: {
                ActionButtonKt.AltButton(this.text, this.onClick, this.modifier, this.style, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
                return f9.u_2.a;
            }
        }
    }
}
