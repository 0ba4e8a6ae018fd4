/*
 * Captures every argument of OngoingTripContentKt.OngoingTripContent plus two int flag words. When
 * invoked with a composer, it repeats that call with the same values. The constructor only stores
 * what it is given, and invoke adds nothing beyond adjusting the two flag words.
 */
package com.quanoria.android.apps.ongoingtrip;

import details.TripDetails;
import app.navigation3.RouteNavigationLambda;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;
import trip.Trip;

public final class OngoingTripContent2 implements s9.n_2 {
    public final Trip trip;
    public final boolean expanded;
    public final TripDetails details;
    public final s9.a_2 onBack;
    public final s9.a_2 onEdit;
    public final ScreenNavigation actions;
    public final s9.a_2 onShare;
    public final s9.a_2 onDelete;
    public final RouteNavigationLambda onSelect;
    public final s9.k_2 onItemClick;
    public final RouteRegistration onRefresh;
    public final s9.a_2 onRetry;
    public final s9.k_2 onCardClick;
    public final androidx.compose.ui.p modifier;
    /**
     * invoke sets bit 0 on this value before passing it through d_2.e0.
     */
    public final int changedBits;
    /**
     * Goes through d_2.e0 without the extra bit that changedBits receives.
     */
    public final int defaultBits;

    public OngoingTripContent2(Trip trip, boolean expanded, TripDetails details,
            s9.a_2 onBack, s9.a_2 onEdit, ScreenNavigation actions, s9.a_2 onShare,
            s9.a_2 onDelete, RouteNavigationLambda onSelect, s9.k_2 onItemClick,
            RouteRegistration onRefresh, s9.a_2 onRetry, s9.k_2 onCardClick,
            androidx.compose.ui.p modifier, int changedBits, int defaultBits) {
        this.trip = trip;
        this.expanded = expanded;
        this.details = details;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.actions = actions;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onCardClick = onCardClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer. The second is cast to Integer, and its
        // getClass() call throws on null.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).getClass();
        int updatedChanged = androidx.compose.runtime.d_2.e0(changedBits | 1);
        int updatedDefault = androidx.compose.runtime.d_2.e0(defaultBits);
        androidx.compose.ui.p modifier = this.modifier;
        TripDetails details = this.details;
        RouteRegistration onRefresh = this.onRefresh;
        // Arguments must stay in OngoingTripContent's parameter order. Several callbacks share the
        // types s9.a_2 or s9.k_2, so swapping two of them still compiles but wires the wrong
        // handler.
        OngoingTripContentKt.OngoingTripContent(trip, expanded, details, onBack, onEdit, actions, onShare, onDelete, onSelect, onItemClick, onRefresh, onRetry, onCardClick, modifier, composer, updatedChanged, updatedDefault);
        return f9.u_2.a;
    }
}
