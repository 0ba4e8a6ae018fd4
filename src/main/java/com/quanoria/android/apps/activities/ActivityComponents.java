/*
 * Lets Java callers draw a trip card's header, summary and details grid while passing the composer
 * themselves: each static method casts the modifier and the composer to Compose's types and
 * forwards to the matching ActivityCards function.
 */
package com.quanoria.android.apps.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** A trip card's parts (ActivityCards) with an explicit composer, as ScreenRenderer kind 1 calls them. */
public final class ActivityComponents {
    /**
     * The class holds only static entry points, and the private constructor keeps it from being
     * instantiated.
     */
    private ActivityComponents() {
    }

    public static final void Header(final stats.ActivityStats stats, final kotlin.jvm.functions.Function0 onClick,
            final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        ActivityCards.ActivityHeader(stats, onClick, (Modifier) modifier, (Composer) composer, 0);
    }

    public static final void Summary(final java.util.List summary, final androidx.compose.ui.p modifier,
            final androidx.compose.runtime.j_2 composer, final int changed) {
        ActivityCards.ActivitySummary(summary, (Modifier) modifier, (Composer) composer, 0);
    }

    public static final void Details(final java.util.List details, final androidx.compose.ui.p modifier,
            final androidx.compose.runtime.j_2 composer, final int changed) {
        ActivityCards.ActivityDetailsGrid(details, (Modifier) modifier, (Composer) composer, 0);
    }
}
