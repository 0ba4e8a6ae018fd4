/*
 * Holds a checked flag for one ActionButtonKt.toggle call and replays it on invoke with bit 0 of
 * changed set, returning UnitValue.INSTANCE from either branch.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import coroutine.UnitValue;

/** Toggle composable caller. */
public final class ToggleLambda implements s9.n_2 {
    public final boolean checked;
    public final int changed;
    public final int kind;

    /**
     * The parameter order is changed, kind, checked, unlike the field order, so swapping the first
     * two ints at a call site compiles but mixes them up.
     */
    public ToggleLambda(int changed, int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        j_2 composer = (j_2) o;
        ((Integer) o2).intValue();

        switch (kind) {
            case 0:
                int changed1 = this.changed | 1;
                int flags = d_2.e0(changed1);
                ActionButtonKt.toggle(this.checked, composer, flags);
                return UnitValue.INSTANCE;
            default:
                int changed2 = this.changed | 1;
                int defaultFlags = d_2.e0(changed2);
                ActionButtonKt.toggle(this.checked, composer, defaultFlags);
                return UnitValue.INSTANCE;
        }
    }
}
