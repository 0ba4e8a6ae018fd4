/*
 * Replays TripScreens.tripSection with a captured boolean, an item-click function, a header
 * function, and the changed flags with their lowest bit set and passed through d_2.e0. The
 * constructor's two branches assign identical values, and both invoke branches make the same call,
 * so the outcome does not depend on mode. The result is always UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.uitrip;

import androidx.compose.runtime.j_2;

import coroutine.UnitValue;

import functions.BinaryFunction;
import functions.NullaryFunction;
import functions.UnaryFunction;

import java.util.List;

public final class TripSectionFunction implements BinaryFunction {

    public final int mode;
    public final NullaryFunction $header;
    public final UnaryFunction $onItemClick;
    public final List $tripFlow;
    public final boolean $trip;
    public final int $changed;

    /**
     * The List field is not taken from a parameter; every branch fills it from
     * TripSummaryLayouts.activityTypes.
     */
    public TripSectionFunction(boolean trip, UnaryFunction onItemClick, NullaryFunction header, int changed, int mode) {
        this.mode = mode;
        // Each case must assign every final field for the class to compile, and both cases do so
        // identically.
        switch (mode) {
            case 1:
                this.$trip = trip;
                this.$tripFlow = TripSummaryLayouts.activityTypes;
                this.$onItemClick = onItemClick;
                this.$header = header;
                this.$changed = changed;
                break;
            default:
                this.$trip = trip;
                this.$tripFlow = TripSummaryLayouts.activityTypes;
                this.$onItemClick = onItemClick;
                this.$header = header;
                this.$changed = changed;
                break;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.mode) {
            case 0: {
                // For example a captured $changed of 8 reaches d_2.e0 as 9.
                int changed = androidx.compose.runtime.d_2.e0(this.$changed | 1);
                TripSummaryLayout defaultConfig = TripSummaryLayouts.layout;
                // Only the boolean, the two functions, the composer and the adjusted flags are
                // passed; the stored list is not part of this call.
                TripScreens.tripSection(this.$trip, this.$onItemClick, this.$header, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.d_2.e0(this.$changed | 1);
                TripSummaryLayout defaultConfig = TripSummaryLayouts.layout;
                TripScreens.tripSection(this.$trip, this.$onItemClick, this.$header, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
