/*
 * Replays TripScreens.tripDialog with a captured boolean, the dismiss and submit functions, and
 * the changed flags with their lowest bit set and passed through d_2.e0. Both mode branches make
 * the identical call and return UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.uitrip;

import androidx.compose.runtime.j_2;

import coroutine.UnitValue;

import functions.BinaryFunction;
import functions.NullaryFunction;

public final class TripDialogFunction implements BinaryFunction {

    public final int mode;
    public final NullaryFunction $onDismiss;
    public final NullaryFunction $onSubmit;
    public final boolean $trip;
    public final int $changed;

    /**
     * The boolean named trip is passed to tripDialog as its first argument and is not otherwise
     * read here.
     */
    public TripDialogFunction(boolean trip, NullaryFunction onDismiss, NullaryFunction onSubmit, int changed, int mode) {
        this.mode = mode;
        this.$trip = trip;
        this.$onDismiss = onDismiss;
        this.$onSubmit = onSubmit;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0: {
                // For example a captured $changed of 4 reaches d_2.e0 as 5.
                int changed = androidx.compose.runtime.d_2.e0(this.$changed | 1);
                TripScreens.tripDialog(this.$trip, this.$onDismiss, this.$onSubmit, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.d_2.e0(this.$changed | 1);
                TripScreens.tripDialog(this.$trip, this.$onDismiss, this.$onSubmit, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
