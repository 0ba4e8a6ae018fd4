/*
 * Makes one ActionButtonKt.PainterButton call again for a UserProfile. The call takes selection
 * and enabled flags, a painter, modifier, colors, four s9.a_2 actions and three int flag words.
 * The first invocation argument is cast to androidx.compose.runtime.j_2 and the second is ignored.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.material3.a1_2;

import profile.UserProfile;

public final class PainterButtonRenderer implements s9.n_2 {
    public final UserProfile profile;
    public final boolean selected;
    public final androidx.compose.ui.graphics.painter.c_2 painter;
    public final androidx.compose.ui.p modifier;
    public final a1_2 colors;
    public final s9.a_2 firstAction;
    public final s9.a_2 secondAction;
    public final s9.a_2 thirdAction;
    public final s9.a_2 fourthAction;
    public final int changed;
    /**
     * Second flag word; unlike changed, it goes through d_2.e0 without bit 0x1 being added.
     */
    public final int changed1;
    public final boolean enabled;
    public final int defaults;

    /**
     * enabled is stored apart from selected and comes after the four actions, both here and in the
     * PainterButton call.
     */
    public PainterButtonRenderer(final UserProfile profile, final boolean selected, final androidx.compose.ui.graphics.painter.c_2 painter, final androidx.compose.ui.p modifier, final a1_2 colors, final s9.a_2 firstAction, final s9.a_2 secondAction, final s9.a_2 thirdAction, final s9.a_2 fourthAction, final boolean enabled, final int changed, final int changed1, final int defaults) {
        this.profile = profile;
        this.selected = selected;
        this.painter = painter;
        this.modifier = modifier;
        this.colors = colors;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Of the three ints, only changed is altered. For example, changed 0x6 and changed1 0x6
        // are sent as e0(0x7) and e0(0x6), and defaults goes as is.
        ActionButtonKt.PainterButton(this.profile, this.selected, this.painter, this.modifier, this.colors, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.enabled, (androidx.compose.runtime.j_2)o, androidx.compose.runtime.d_2.e0(this.changed | 0x1), androidx.compose.runtime.d_2.e0(this.changed1), this.defaults);
        return f9.u_2.a;
    }
}
