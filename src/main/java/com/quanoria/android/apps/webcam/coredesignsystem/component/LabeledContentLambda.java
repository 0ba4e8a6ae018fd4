/*
 * Captures a label, an enabled flag and content for one ActionButtonKt.labeledContent call and
 * replays them on invoke, returning UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import coroutine.UnitValue;

/** LabeledContent slot content. */
public final class LabeledContentLambda implements s9.n_2 {
    public final String label;
    public final boolean enabled;
    public final s9.a_2 content;
    public final int changed;
    public final int kind;

    public LabeledContentLambda(String label, boolean enabled, s9.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Casting and unboxing happen before the switch, so a wrong argument type or a null second
        // argument fails whatever kind holds.
        j_2 composer = (j_2) o;
        ((Integer) o2).intValue();

        switch (kind) {
            case 0:
                // Both branches set bit 0 of changed, so 6 becomes 7 and 7 stays 7, and pass the
                // result through d_2.e0 before making the identical call.
                int changed1 = this.changed | 1;
                int flags = d_2.e0(changed1);
                ActionButtonKt.labeledContent(this.label, this.enabled, this.content, composer, flags);
                return UnitValue.INSTANCE;
            default:
                int changed2 = this.changed | 1;
                int defaultFlags = d_2.e0(changed2);
                ActionButtonKt.labeledContent(this.label, this.enabled, this.content, composer, defaultFlags);
                return UnitValue.INSTANCE;
        }
    }
}
