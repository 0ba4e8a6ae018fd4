/*
 * Wraps a discard callback as a no-argument function. The kind decides whether an analytics event
 * is logged first, and every kind then runs the callback once and returns the unit value.
 */
package com.quanoria.android.apps.ongoingtrip;

import app.navigation3.SequentialRunner;

public final class DiscardTripAction implements functions.Func0 {
    public final int kind;
    public final SequentialRunner onDiscard;

    public DiscardTripAction(SequentialRunner sequentialRunner, int kind) {
        this.kind = kind;
        this.onDiscard = sequentialRunner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run onDiscard alone; any other kind, such as 2, logs ActionDiscardTrip on
        // the default channel before running it.
        switch (kind) {
            case 0: {
                this.onDiscard.invoke();
                return coroutine.UnitValue.INSTANCE;
            }
            case 1: {
                this.onDiscard.invoke();
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                tracking.EventChannel channel = tracking.EventChannel.DEFAULT;
                analytics.EventLogger.logEvent(channel, "ActionDiscardTrip");
                this.onDiscard.invoke();
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }
}
