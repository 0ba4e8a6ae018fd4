/*
 * Reads the current value of a shared MutableState, hands it to the captured Function1, then runs
 * the captured Function0. Variant 0 expects an ActivityFilter in the state, and any other variant
 * expects a String.
 */
package com.quanoria.android.apps.activities;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateValueCallback implements Function0 {
    public final int variant;
    public final Function1 validate;
    public final Function0 update;
    public final MutableState state;

    public StateValueCallback(Function1 validate, Function0 update, MutableState state, int variant) {
        this.variant = variant;
        this.validate = validate;
        this.update = update;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        // The cast runs before either callback, so a value of the wrong type stops both calls; a
        // null value passes the cast and is handed on as null.
        switch (this.variant) {
            case 0:
                {
                    activitylist.ActivityFilter value = (activitylist.ActivityFilter) state.getValue();
                    validate.invoke(value);
                    update.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    String value = (String) state.getValue();
                    validate.invoke(value);
                    update.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
