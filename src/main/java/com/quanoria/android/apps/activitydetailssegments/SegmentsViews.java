package com.quanoria.android.apps.activitydetailssegments;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The segments screen's list (SegmentsUi.SegmentsColumn) with an explicit composer, as ScreenRenderer kind 10 calls it. */
public final class SegmentsViews {
    private SegmentsViews() {
    }

    /** The trip's segment cards; a tap hands the segment to onSegmentClick. */
    @SuppressWarnings("unchecked")
    public static final void SegmentList(final java.util.List segments, final kotlin.jvm.functions.Function1 onSegmentClick,
            final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        SegmentsUi.SegmentsColumn(segments, onSegmentClick, (Modifier) modifier, (Composer) composer, 0);
    }
}
