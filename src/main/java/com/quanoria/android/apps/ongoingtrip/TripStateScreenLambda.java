/*
 * Captures the arguments of OngoingTripScreenKt.TripControls (four callbacks, a modifier and an
 * expanded flag) and calls it again when invoked with a composer.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.tracker.coremodel.trip.TripState;

/**
 * Re-invokes TripControls with the arguments it captured. Only the first flag word gets bit 0
 * forced on.
 */
public final class TripStateScreenLambda implements functions.Func2 {
    public final TripState tripState;
    public final functions.Func0 onSaveTrip;
    public final functions.Func0 onDiscardTrip;
    public final functions.Func0 onEditTrip;
    public final functions.Func0 onStopTrip;
    public final androidx.compose.ui.p modifier;
    public final boolean isExpanded;
    public final int changedFlags;
    /**
     * Passed straight through, without d_2.e0, as the last argument; it is named defaults at the
     * call site.
     */
    public final int changedFlags2;

    public TripStateScreenLambda(TripState tripState, functions.Func0 onSaveTrip, functions.Func0 onDiscardTrip, functions.Func0 onEditTrip, functions.Func0 onStopTrip, androidx.compose.ui.p modifier, boolean isExpanded, int changedFlags, int changedFlags2) {
        this.tripState = tripState;
        this.onSaveTrip = onSaveTrip;
        this.onDiscardTrip = onDiscardTrip;
        this.onEditTrip = onEditTrip;
        this.onStopTrip = onStopTrip;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // For example, changedFlags 6 becomes 7 before going through d_2.e0.
        int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
        boolean expanded = this.isExpanded;
        int defaults = this.changedFlags2;
        // The four Func0 callbacks share a type, so their order here is the only thing tying each
        // one to its TripControls parameter; the modifier is cast through Object to Modifier
        // first.
        OngoingTripScreenKt.TripControls(this.tripState, this.onSaveTrip, this.onDiscardTrip, this.onEditTrip, this.onStopTrip, (androidx.compose.ui.Modifier) (Object) this.modifier, expanded, composer, changed, defaults);
        return coroutine.UnitValue.INSTANCE;
    }
}
