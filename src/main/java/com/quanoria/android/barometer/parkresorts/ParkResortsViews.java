package com.quanoria.android.barometer.parkresorts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The park resorts list and its empty state (ParkResortsComposables) with an explicit composer, as ScreenRenderer kind 17 calls them. */
public final class ParkResortsViews {
    private ParkResortsViews() {
    }

    /** The message shown when no park matches. */
    public static final void Placeholder(final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        ParkResortsComposables.ParkResortsEmptyState(modifier == null ? Modifier.Companion : (Modifier) modifier, (Composer) composer, 0, 0);
    }

    /** The parks, one row each; a tap hands the park to onClick. */
    @SuppressWarnings("unchecked")
    public static final void ResortList(final java.util.List resorts, final kotlin.jvm.functions.Function1 onClick,
            final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        ParkResortsComposables.ParkResortList(resorts, onClick, (Modifier) modifier, (Composer) composer, 0);
    }
}
