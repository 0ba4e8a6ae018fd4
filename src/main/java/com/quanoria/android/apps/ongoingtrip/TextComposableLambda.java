/*
 * Holds two strings, a modifier and flags, and composes one of three text items when invoked. Kind
 * 0 composes OngoingTripItemsKt.TitleRow, kind 1 SettingsItemsKt.SettingsItem, and any other kind
 * ActionButtonKt.ActionButton, each with the same arguments in the same order.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.settings.SettingsItemsKt;
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButtonKt;

public final class TextComposableLambda implements s9.n_2 {
    public final int kind;
    public final String title;
    public final androidx.compose.ui.p modifier;
    public final String subtitle;
    public final int changed;

    /**
     * Always sets kind 1 (SettingsItem). Note the order title, modifier, subtitle, unlike the
     * other constructor.
     */
    public TextComposableLambda(String title, androidx.compose.ui.p modifier, String subtitle, int changed) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                String subtitle = this.subtitle;
                // Bit 0 is set on changed before d_2.e0. Title and subtitle are both String, so a
                // swap between them would compile without complaint.
                OngoingTripItemsKt.TitleRow(updatedChanged, composer, modifier, title, subtitle);
                return f9.u_2.a;
            }
            case 1: {
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                String title = this.title;
                SettingsItemsKt.SettingsItem(updatedChanged, composer, modifier, title, subtitle);
                return f9.u_2.a;
            }
            default: {
                int updatedChanged = androidx.compose.runtime.d_2.e0(changed | 1);
                String subtitle = this.subtitle;
                ActionButtonKt.ActionButton(updatedChanged, composer, modifier, title, subtitle);
                return f9.u_2.a;
            }
        }
    }

    /**
     * Takes the kind explicitly and places modifier after both strings. For example kind 0 gives
     * TitleRow, and kind 2 or higher gives ActionButton.
     */
    public TextComposableLambda(String title, String subtitle, androidx.compose.ui.p modifier, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }
}
