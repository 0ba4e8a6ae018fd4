/*
 * Replays one of two BoatLogDialogs composables for the composer passed to invoke. Kinds 1 and 2
 * call BoatLogDialogs.e, while 0 and any other kind call BoatLogDialogs.b; both receive the same
 * stored enabled flag, text, callbacks and modifier. changed gets its lowest bit set before
 * d_2.e0, and the flags argument of invoke is ignored.
 */
package com.quanoria.android.barometer.boatlog;

import androidx.compose.runtime.Composer;

public final class BoatLogItemLambda implements s9.n_2 {
    public final int kind;
    public final boolean enabled;
    public final String text;
    public final s9.k_2 onClick;
    public final s9.a_2 onDismiss;
    public final androidx.compose.ui.p modifier;
    public final int changed;

    /**
     * The content1 argument is stored as onDismiss and passed fourth to whichever dialog is
     * chosen; flags is stored as changed.
     */
    public BoatLogItemLambda(boolean enabled, String text, s9.k_2 onClick1, s9.a_2 content1, androidx.compose.ui.p modifier1, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.text = text;
        this.onClick = onClick1;
        this.onDismiss = content1;
        this.modifier = modifier1;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // For example, kind 3 falls to the default branch and runs b, the same call as kind 0.
        switch (kind) {
            case 0:
                BoatLogDialogs.b(this.enabled, this.text, this.onClick, this.onDismiss, this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return f9.u_2.a;
            case 1:
                BoatLogDialogs.e(this.enabled, this.text, this.onClick, this.onDismiss, this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return f9.u_2.a;
            case 2:
                BoatLogDialogs.e(this.enabled, this.text, this.onClick, this.onDismiss, this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return f9.u_2.a;
            default:
                BoatLogDialogs.b(this.enabled, this.text, this.onClick, this.onDismiss, this.modifier, (Composer)composerObj, androidx.compose.runtime.d_2.e0(this.changed | 1));
                return f9.u_2.a;
        }
    }
}
