/*
 * Makes either an ActionButtonKt.StyledButton or a StyledButtonAlt call again, with stored text,
 * click callback, modifier, style and two ints. The two constructors differ only in where value
 * sits in the parameter list, and that position alone sets variant.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

public final class StyledButtonRenderer implements s9.n_2 {
    public final int variant;
    public final String text;
    public final int value;
    public final s9.a_2 onClick;
    public final androidx.compose.ui.p modifier;
    public final ButtonStyle style;
    public final int flags;

    /**
     * value in second place gives variant 1, and value in fifth place, in the other constructor,
     * gives variant 0. Java picks the constructor by the second argument's type, int or s9.a_2.
     */
    public StyledButtonRenderer(final String text, final int value, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final ButtonStyle style, final int flags) {
        this.variant = 1;
        this.text = text;
        this.value = value;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
    }

    public StyledButtonRenderer(final String text, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final ButtonStyle style, final int value, final int flags) {
        this.variant = 0;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                // Which int gets bit 0x1 and d_2.e0 depends on variant: here it is value, and in
                // the Alt branch it is flags. For example, value 4 and flags 2 are sent as e0(5),
                // 2 here and as 4, e0(3) to StyledButtonAlt.
                ActionButtonKt.StyledButton(androidx.compose.runtime.d_2.e0(this.value | 0x1), this.flags, (androidx.compose.runtime.j_2)o, this.modifier, this.style, this.text, this.onClick);
                return f9.u_2.a;
            }
            default: {
                ActionButtonKt.StyledButtonAlt(this.value, androidx.compose.runtime.d_2.e0(this.flags | 0x1), (androidx.compose.runtime.j_2)o, this.modifier, this.style, this.text, this.onClick);
                return f9.u_2.a;
            }
        }
    }
}
