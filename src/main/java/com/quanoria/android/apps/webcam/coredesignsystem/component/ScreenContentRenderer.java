/*
 * Makes one of three screen calls again, using a shared set of Object and f9.e_2 fields chosen by
 * variant. The first constructor serves ActionButtonKt.ScreenContent and ScreenContentList with a
 * UserProfile, colors and three s9.a_2 actions. The second fixes variant 2 for
 * StatusSwitchesKt.StatusSwitches with a SwitchesState and s9.k_2 callbacks. invoke casts each
 * field back to the type its variant expects, casts the first argument to
 * androidx.compose.runtime.j_2 and ignores the second.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.material3.a1_2;

import com.quanoria.android.barometer.boatlog.StatusSwitchesKt;

import java.util.ArrayList;

import profile.UserProfile;
import state.SwitchesState;

public final class ScreenContentRenderer implements s9.n_2 {
    public final int variant;
    /**
     * Holds a UserProfile for variants 0 and 1 and a SwitchesState for variant 2.
     */
    public final Object model;
    /**
     * Holds an ArrayList for variant 0, a content block for variant 1 and the onChange callback
     * for variant 2. The first constructor takes it as Object, so its type is only checked by the
     * cast in invoke.
     */
    public final Object data;
    public final androidx.compose.ui.p modifier;
    /**
     * Holds colors for variants 0 and 1 and the s9.n_2 content for variant 2.
     */
    public final Object slot;
    public final f9.e_2 firstAction;
    public final f9.e_2 secondAction;
    public final f9.e_2 thirdAction;
    public final boolean enabled;
    public final int changed;

    /**
     * variant must be 0 or 1 here. Any other value takes the default branch, which casts model to
     * SwitchesState.
     */
    public ScreenContentRenderer(final UserProfile profile, final Object data, final androidx.compose.ui.p modifier, final a1_2 colors, final s9.a_2 firstAction, final s9.a_2 secondAction, final s9.a_2 thirdAction, final boolean enabled, final int changed, final int variant) {
        this.variant = variant;
        this.model = profile;
        this.data = data;
        this.modifier = modifier;
        this.slot = colors;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ScreenContentRenderer(final SwitchesState state, final boolean enabled, final s9.k_2 onChange, final s9.n_2 content, final s9.k_2 firstAction, final s9.k_2 secondAction, final s9.k_2 thirdAction, final androidx.compose.ui.p modifier, final int changed) {
        this.variant = 2;
        this.model = state;
        this.enabled = enabled;
        this.data = onChange;
        this.slot = content;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                // Every branch passes changed with bit 0x1 set through d_2.e0.
                ActionButtonKt.ScreenContent((UserProfile)this.model, (ArrayList)this.data, this.modifier, (a1_2)this.slot, (s9.a_2)this.firstAction, (s9.a_2)this.secondAction, (s9.a_2)this.thirdAction, this.enabled, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
                return f9.u_2.a;
            }
            case 1: {
                ActionButtonKt.ScreenContentList((UserProfile)this.model, (androidx.compose.runtime.internal.a_2)this.data, this.modifier, (a1_2)this.slot, (s9.a_2)this.firstAction, (s9.a_2)this.secondAction, (s9.a_2)this.thirdAction, this.enabled, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
                return f9.u_2.a;
            }
            default: {
                StatusSwitchesKt.StatusSwitches((SwitchesState)this.model, this.enabled, (s9.k_2)this.data, (s9.n_2)this.slot, (s9.k_2)this.firstAction, (s9.k_2)this.secondAction, (s9.k_2)this.thirdAction, this.modifier, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1));
                return f9.u_2.a;
            }
        }
    }
}
