/*
 * Captures a title, subtitle, selected flag and three actions for one ActionButtonKt.tripleAction
 * call and replays them when invoked with a composer, returning UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import coroutine.UnitValue;

/** Triple action composable caller. */
public final class TripleActionLambda implements s9.n_2 {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final s9.a_2 primaryAction;
    public final s9.a_2 secondaryAction;
    public final s9.a_2 tertiaryAction;
    public final int changed;
    public final int kind;

    /**
     * changed and kind are the last two parameters and both are ints, so swapping them at a call
     * site still compiles.
     */
    public TripleActionLambda(String title, String subtitle, boolean selected, s9.a_2 primaryAction, s9.a_2 secondaryAction, s9.a_2 tertiaryAction, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Both branches do identical work, so kind never changes the outcome; the casts run inside
        // each branch, so a bad argument fails in either one.
        switch (kind) {
            case 0: {
                j_2 composer = (j_2) o;
                ((Integer) o2).intValue();

                // Bit 0 of the stored changed value is set before d_2.e0, so 8 becomes 9 and 9
                // stays 9. The actions are passed as primary, secondary, tertiary, in constructor
                // order.
                int changed = this.changed | 1;
                int flags = d_2.e0(changed);
                ActionButtonKt.tripleAction(this.title, this.subtitle, this.selected, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, flags);
                return UnitValue.INSTANCE;
            }
            default: {
                j_2 composer = (j_2) o;
                ((Integer) o2).intValue();

                int changed = this.changed | 1;
                int flags = d_2.e0(changed);
                ActionButtonKt.tripleAction(this.title, this.subtitle, this.selected, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, flags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
