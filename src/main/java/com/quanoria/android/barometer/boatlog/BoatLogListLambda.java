/*
 * Replays BoatLogDialogs.c for the composer passed to invoke, using the stored enabled flag, item
 * list, s9.o selection callback, click callback and modifier. Both switch branches make the same
 * call, so kind does not change the outcome. changed gets its lowest bit set before d_2.e0, and
 * the flags argument of invoke is ignored.
 */
package com.quanoria.android.barometer.boatlog;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class BoatLogListLambda implements s9.n_2 {
    public final int kind;
    public final boolean enabled;
    public final List items;
    public final s9.o onSelect;
    public final s9.a_2 onClick;
    public final androidx.compose.ui.p modifier;
    public final int changed;

    public BoatLogListLambda(boolean enabled, List items, s9.o onSelect, s9.a_2 onClick, androidx.compose.ui.p modifier, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                BoatLogDialogs.c(this.enabled, this.items, this.onSelect, this.onClick, this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return f9.u_2.a;
            default:
                BoatLogDialogs.c(this.enabled, this.items, this.onSelect, this.onClick, this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return f9.u_2.a;
        }
    }
}
