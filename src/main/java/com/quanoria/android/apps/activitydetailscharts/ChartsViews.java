package com.quanoria.android.apps.activitydetailscharts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The charts screen's content (ChartsScreenKt.ChartsContent) with an explicit composer, as ScreenRenderer kind 5 calls it. */
public final class ChartsViews {
    private ChartsViews() {
    }

    /** The trip's chart sections in the user's units; the elevation charts when showElevationCharts. */
    public static final void Charts(final activitycharts.ActivityChartData data, final boolean showElevationCharts,
            final app.ui.screens.DisplayUnits display, final androidx.compose.ui.p modifier,
            final androidx.compose.runtime.j_2 composer, final int changed) {
        ChartsScreenKt.ChartsContent(data, showElevationCharts, display, (Modifier) modifier, (Composer) composer, 0);
    }
}
