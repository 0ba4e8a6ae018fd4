package com.quanoria.android.apps.activitydetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The activity details' message dialog (ActivityDetailsDialog.DetailsDialog) with an explicit composer, as ScreenRenderer kind 2 calls it. */
public final class ActivityDetailsViews {
    private ActivityDetailsViews() {
    }

    public static final void Content(final details.DetailsState state, final kotlin.jvm.functions.Function0 onDismiss,
            final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        ActivityDetailsDialog.DetailsDialog(state, onDismiss, modifier == null ? Modifier.Companion : (Modifier) modifier, (Composer) composer, 0);
    }
}
