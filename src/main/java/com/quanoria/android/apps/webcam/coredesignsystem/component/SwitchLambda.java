/*
 * Dispatches to one of two ActionButtonKt composables according to kind. Kind 0 calls y with arg
 * as a modifier and block as an s9.a_2. Any other kind calls i with arg as an s9.n_2 and block as
 * an s9.k_2.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.runtime.Composer;

public final class SwitchLambda implements s9.n_2 {
   public final int kind;
    public final int changed;
    public final Object arg;
    public final f9.e_2 block;

    /**
     * arg and block are stored without their real types, so the kind passed here must match them;
     * otherwise the casts in invoke throw ClassCastException.
     */
    public SwitchLambda(Object arg, f9.e_2 block, int changed, int kind) {
        this.kind = kind;
        this.arg = arg;
        this.block = block;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int variant = kind;

        switch (variant) {
            case 0:
                ((Number) flagsObj).intValue();
                int updatedFlags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                ActionButtonKt.y(updatedFlags, composer, (androidx.compose.ui.p) arg, (s9.a_2) block);
                return f9.u_2.a;

            default:
                ((Number) flagsObj).intValue();
                int updatedContentFlags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                ActionButtonKt.i((s9.n_2) arg, (s9.k_2) block, composer, updatedContentFlags);
                return f9.u_2.a;
        }
    }
}
