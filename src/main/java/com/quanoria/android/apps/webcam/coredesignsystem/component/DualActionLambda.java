/*
 * Captures the arguments for one ActionButtonKt.dualAction call and replays them when invoked with
 * a composer. It passes the stored changed value with bit 0 set through d_2.e0 and returns
 * UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import coroutine.UnitValue;

/** Dual action composable caller. */
public final class DualActionLambda implements s9.n_2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final s9.a_2 leftAction;
    public final s9.a_2 rightAction;
    public final int changed;
    public final int kind;

    /**
     * Takes kind last, right after changed; both are ints, so swapping them at a call site still
     * compiles.
     */
    public DualActionLambda(String title, String subtitle, boolean selected, s9.a_2 leftAction, s9.a_2 rightAction, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Both branches are identical, so every kind value, 0 or not, produces the same dualAction
        // call.
        switch (kind) {
            case 0: {
                // A composer that is not a j_2, or a second argument that is not an Integer,
                // throws ClassCastException; a null second argument throws NullPointerException on
                // unboxing.
                j_2 composer = (j_2) o;
                ((Integer) o2).intValue();

                int changed = this.changed | 1;
                int flags = d_2.e0(changed);
                ActionButtonKt.dualAction(this.title, this.subtitle, this.selected, this.leftAction, this.rightAction, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                j_2 composer = (j_2) o;
                ((Integer) o2).intValue();

                int changed = this.changed | 1;
                int flags = d_2.e0(changed);
                ActionButtonKt.dualAction(this.title, this.subtitle, this.selected, this.leftAction, this.rightAction, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
