/*
 * Holds the arguments of EquipmentComponentsKt.ActionButton and repeats that call when invoked
 * with a composer and an Integer. Two constructors take the same fields in a different order and
 * set kind 0 or 1. Both branches of invoke make the same call, so the kind only records which
 * constructor was used.
 */
package com.quanoria.android.apps.ongoingtrip;

public final class ScreenContentLambda implements s9.n_2 {
    /**
     * Fixed by the constructor: 0 for the one taking content first, 1 for the one taking onClick
     * first.
     */
    public final int kind;
    public final androidx.compose.runtime.internal.a_2 content;
    public final s9.a_2 onClick;
    public final androidx.compose.ui.p modifier;
    public final int changed;

    public ScreenContentLambda(androidx.compose.runtime.internal.a_2 content, s9.a_2 onClick, androidx.compose.ui.p modifier, int changed) {
        this.kind = 0;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // s9.n_2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                androidx.compose.runtime.internal.a_2 content = this.content;
                s9.a_2 onClick = this.onClick;
                // ActionButton takes the flags and composer first, then content, modifier and
                // onClick. Bit 0 is set on changed before d_2.e0.
                EquipmentComponentsKt.ActionButton(updatedChanged, composer, content, modifier, onClick);
                return f9.u_2.a;
            }
            default: {
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                s9.a_2 onClick = this.onClick;
                EquipmentComponentsKt.ActionButton(updatedChanged, composer, content, modifier, onClick);
                return f9.u_2.a;
            }
        }
    }

    /**
     * Stores the same fields as the first constructor, with onClick first. It selects the same
     * ActionButton.
     */
    public ScreenContentLambda(s9.a_2 onClick, androidx.compose.runtime.internal.a_2 content, androidx.compose.ui.p modifier, int changed) {
        this.kind = 1;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }
}
