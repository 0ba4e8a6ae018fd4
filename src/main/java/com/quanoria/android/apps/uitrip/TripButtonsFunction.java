/*
 * Draws one of four labelled actions, chosen by mode, as a composable taking a composer and an
 * Integer of changed flags. Each branch may return early after calling O() when the flags' low two
 * bits equal 2 and B() reports true. Otherwise it reuses or rebuilds a SequentialRunner over the
 * two captured functions and hands it, with a label lambda, to androidx.compose.material3.e_2.b.
 * The branches differ only in the runner's mode and in the label: TripLambdas.tripLabelContent or
 * one of three ComposableLambdas.
 */
package com.quanoria.android.apps.uitrip;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;

import app.navigation3.SequentialRunner;

import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposableLambdas;

import coroutine.UnitValue;

import functions.BinaryFunction;
import functions.NullaryFunction;

public final class TripButtonsFunction implements BinaryFunction {

    public final int mode;
    public final NullaryFunction $value;
    public final NullaryFunction $value2;

    public TripButtonsFunction(NullaryFunction value, NullaryFunction value2, int mode) {
        this.mode = mode;
        this.$value = value;
        this.$value2 = value2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0: {
                // Only the low two bits are tested: changed 6 gives 2 and may return early, while
                // changed 7 gives 3 and always draws.
                int skipBits = intValue & 3;
                UnitValue unitValue = UnitValue.INSTANCE;
                if (skipBits == 2) {
                    n_2 skippingComposer = (n_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return unitValue;
                    }
                }
                n_2 runtimeComposer = (n_2) composer;
                // The single | calls f() on both captured functions every time; with || the second
                // call would be skipped whenever the first returned true.
                boolean f = runtimeComposer.f(this.$value) | runtimeComposer.f(this.$value2);
                Object onClick = runtimeComposer.K();
                // A new runner is built and stored through f0 when either check reports true or
                // K() returns the i.a sentinel; otherwise the runner K() returned is reused as the
                // click handler.
                if (f || onClick == androidx.compose.runtime.i.a) {
                    onClick = new SequentialRunner(this.$value, this.$value2, 1);
                    runtimeComposer.f0(onClick);
                }
                androidx.compose.material3.e_2.b((NullaryFunction) onClick, null, false, null, null, null, null, null, null, TripLambdas.tripLabelContent, runtimeComposer, 805306368, 510);
                return unitValue;
            }
            case 1: {
                int skipBits = intValue & 3;
                UnitValue unitValue = UnitValue.INSTANCE;
                if (skipBits == 2) {
                    n_2 skippingComposer = (n_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return unitValue;
                    }
                }
                n_2 runtimeComposer = (n_2) composer;
                boolean f = runtimeComposer.f(this.$value) | runtimeComposer.f(this.$value2);
                Object onClick = runtimeComposer.K();
                if (f || onClick == androidx.compose.runtime.i.a) {
                    // Mode 1 builds its runner with mode 3 and uses ComposableLambdas.lambdaTwo as
                    // the label.
                    onClick = new SequentialRunner(this.$value, this.$value2, 3);
                    runtimeComposer.f0(onClick);
                }
                androidx.compose.material3.e_2.b((NullaryFunction) onClick, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaTwo, runtimeComposer, 805306368, 510);
                return unitValue;
            }
            case 2: {
                int skipBits = intValue & 3;
                UnitValue unitValue = UnitValue.INSTANCE;
                if (skipBits == 2) {
                    n_2 skippingComposer = (n_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return unitValue;
                    }
                }
                n_2 runtimeComposer = (n_2) composer;
                boolean f = runtimeComposer.f(this.$value) | runtimeComposer.f(this.$value2);
                Object onClick = runtimeComposer.K();
                if (f || onClick == androidx.compose.runtime.i.a) {
                    // Mode 2 builds its runner with mode 4 and uses ComposableLambdas.lambdaThree
                    // as the label.
                    onClick = new SequentialRunner(this.$value, this.$value2, 4);
                    runtimeComposer.f0(onClick);
                }
                androidx.compose.material3.e_2.b((NullaryFunction) onClick, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaThree, runtimeComposer, 805306368, 510);
                return unitValue;
            }
            default: {
                // This default branch runs for any mode other than 0, 1 or 2, building its runner
                // with mode 2 and using lambdaSix as the label.
                int skipBits = intValue & 3;
                UnitValue unitValue = UnitValue.INSTANCE;
                if (skipBits == 2) {
                    n_2 skippingComposer = (n_2) composer;
                    if (skippingComposer.B()) {
                        skippingComposer.O();
                        return unitValue;
                    }
                }
                n_2 runtimeComposer = (n_2) composer;
                boolean f = runtimeComposer.f(this.$value) | runtimeComposer.f(this.$value2);
                Object onClick = runtimeComposer.K();
                if (f || onClick == androidx.compose.runtime.i.a) {
                    onClick = new SequentialRunner(this.$value, this.$value2, 2);
                    runtimeComposer.f0(onClick);
                }
                androidx.compose.material3.e_2.b((NullaryFunction) onClick, null, false, null, null, null, null, null, null, ComposableLambdas.lambdaSix, runtimeComposer, 805306368, 510);
                return unitValue;
            }
        }
    }
}
