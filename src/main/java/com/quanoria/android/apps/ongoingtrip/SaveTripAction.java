/*
 * Wraps a route registration as a no-argument action that logs ActionSaveTrip on the default
 * channel and then invokes the registration.
 */
package com.quanoria.android.apps.ongoingtrip;

import app.navigation3.RouteRegistration;

public final class SaveTripAction implements functions.Func0 {
    public final int kind;
    public final RouteRegistration onSave;

    public SaveTripAction(RouteRegistration routeRegistration, int kind) {
        this.kind = kind;
        this.onSave = routeRegistration;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so the kind value does not change behaviour. The event
        // is logged before onSave runs, so it is recorded even if onSave then throws.
        switch (kind) {
            case 0: {
                tracking.EventChannel channel = tracking.EventChannel.DEFAULT;
                analytics.EventLogger.logEvent(channel, "ActionSaveTrip");
                this.onSave.invoke();
                return coroutine.UnitValue.INSTANCE;
            }
            case 1: {
                tracking.EventChannel channel = tracking.EventChannel.DEFAULT;
                analytics.EventLogger.logEvent(channel, "ActionSaveTrip");
                this.onSave.invoke();
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                tracking.EventChannel channel = tracking.EventChannel.DEFAULT;
                analytics.EventLogger.logEvent(channel, "ActionSaveTrip");
                this.onSave.invoke();
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }
}
