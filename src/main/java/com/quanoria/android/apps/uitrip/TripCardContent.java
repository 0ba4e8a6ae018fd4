/*
 * Stores the arguments for one TripScreens.tripCard call and replays them when invoked with a
 * composer, returning UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.uitrip;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import coroutine.UnitValue;

public final class TripCardContent implements s9.n_2 {
    public final trip.TripViewState viewState;
    public final androidx.compose.ui.p modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public TripCardContent(trip.TripViewState viewState, androidx.compose.ui.p modifier, boolean enabled, int changed, int defaults) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        j_2 composer = (j_2) p0;
        ((Integer) p1).intValue();
        // The stored changed value gets bit 0 set before it goes through d_2.e0, while defaults
        // passes through untouched. The modifier is cast to Modifier only here, so a value of the
        // wrong type fails on invoke, not in the constructor.
        TripScreens.tripCard(this.viewState, (androidx.compose.ui.Modifier) this.modifier, this.enabled, composer, d_2.e0(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
