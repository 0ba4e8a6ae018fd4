package com.quanoria.android.barometer.boatlog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The trip's boat log entries (BoatLogList.LogList) with an explicit composer, as ScreenRenderer kind 15 calls it. */
public final class BoatLogViews {
    private BoatLogViews() {
    }

    /** One row per entry (ScreenRenderer kind 16); a tap hands the entry's id to onOpenLog. */
    @SuppressWarnings("unchecked")
    public static final void LogList(final java.util.List logs, final kotlin.jvm.functions.Function1 onOpenLog,
            final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        BoatLogList.LogList(logs, onOpenLog, (Modifier) modifier, (Composer) composer, 0);
    }
}
