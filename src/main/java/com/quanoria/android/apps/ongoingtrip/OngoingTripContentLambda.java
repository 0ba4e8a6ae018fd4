/*
 * Captures every argument of OngoingTripComposables.TripControls and replays the call when invoked
 * with a composer and an int. The five Func0 callbacks share one type, so their order in the call
 * must follow the constructor's order; a swap would still compile.
 */
package com.quanoria.android.apps.ongoingtrip;

import app.navigation3.RouteRegistration;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;

public final class OngoingTripContentLambda implements functions.Func2 {
    public final TripState tripState;
    public final functions.Func0 onSaveTrip;
    public final functions.Func0 onDiscardTrip;
    public final functions.Func0 onEditTrip;
    public final functions.Func0 onStopTrip;
    public final functions.Func0 onShowMap;
    /**
     * Two route registrations, passed on unchanged to TripControls.
     */
    public final RouteRegistration headerContent;
    public final RouteRegistration footerContent;
    public final androidx.compose.ui.p modifier;
    public final boolean isExpanded;
    /**
     * Flag word passed with the call. The invoke method sets bit 0 on it before handing it through
     * d_2.e0; for example, 4 becomes 5.
     */
    public final int changedFlags;

    public OngoingTripContentLambda(TripState tripState, functions.Func0 onSaveTrip, functions.Func0 onDiscardTrip, functions.Func0 onEditTrip, functions.Func0 onStopTrip, functions.Func0 onShowMap, RouteRegistration headerContent, RouteRegistration footerContent, androidx.compose.ui.p modifier, boolean isExpanded, int changedFlags) {
        this.tripState = tripState;
        this.onSaveTrip = onSaveTrip;
        this.onDiscardTrip = onDiscardTrip;
        this.onEditTrip = onEditTrip;
        this.onStopTrip = onStopTrip;
        this.onShowMap = onShowMap;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
        // headerContent and footerContent go after onShowMap and before modifier, and isExpanded
        // comes last before the composer.
        OngoingTripComposables.TripControls(this.tripState, this.onSaveTrip, this.onDiscardTrip, this.onEditTrip, this.onStopTrip, this.onShowMap, this.headerContent, this.footerContent, this.modifier, this.isExpanded, composer, changed);
        return coroutine.UnitValue.INSTANCE;
    }
}
