/*
 * Replays BoatLogDialogs.OptionListDialog for the composer passed to invoke, using the stored
 * enabled flag, text, item list, selection and click callbacks, and modifier. changed gets its
 * lowest bit set before d_2.e0, the final argument is always 0, and the flags argument of invoke
 * is ignored.
 */
package com.quanoria.android.barometer.boatlog;

import androidx.compose.runtime.Composer;

import java.util.List;

/**
 * Both branches pass the same arguments to BoatLogDialogs.OptionListDialog, so kind does not change what runs.
 */
public final class BoatLogDetailLambda implements s9.n_2 {
    public final int kind;
    public final boolean enabled;
    public final String text;
    public final List items;
    public final s9.k_2 onSelect;
    public final s9.a_2 onClick;
    public final androidx.compose.ui.p modifier;
    public final int changed;

    public BoatLogDetailLambda(boolean enabled, String text, List items, s9.k_2 onSelect, s9.a_2 onClick1, androidx.compose.ui.p modifier1, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.text = text;
        this.items = items;
        this.onSelect = onSelect;
        this.onClick = onClick1;
        this.modifier = modifier1;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                // The stored androidx.compose.ui.p must also be a Modifier, or this cast throws
                // ClassCastException.
                BoatLogDialogs.INSTANCE.OptionListDialog(this.enabled, this.text, this.items, this.onSelect, this.onClick, (androidx.compose.ui.Modifier) this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1), 0);
                return f9.u_2.a;
            default:
                BoatLogDialogs.INSTANCE.OptionListDialog(this.enabled, this.text, this.items, this.onSelect, this.onClick, (androidx.compose.ui.Modifier) this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1), 0);
                return f9.u_2.a;
        }
    }
}
