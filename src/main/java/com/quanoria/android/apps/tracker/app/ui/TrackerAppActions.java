/*
 * Runs one of three actions picked by caseIndex and always returns Unit.INSTANCE, and the meaning
 * of scope and payload depends on that index. Index 0 hands x_2.y the scope and a
 * TrackerAppKt$TrackerApp$1$3$2$6$1$1 built from the U_2 payload. Index 1 passes a DrawerItem
 * payload's type to scope as a Function1, and any other index passes a TopLevelDestination payload
 * to that Function1.
 */
package com.quanoria.android.apps.tracker.app.ui;

import androidx.compose.material3.U_2;

import coroutinescope.ComposeCoroutineScope;

import app.navigation3.TopLevelDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.x_2;

public final class TrackerAppActions implements Function0 {
    public final int caseIndex;

    /**
     * This is a ComposeCoroutineScope for index 0 and a Function1 for any other index; a mismatch
     * throws ClassCastException in invoke.
     */
    public final Object scope;

    public final Object payload;

    public  TrackerAppActions(int caseIndex, Object scope, Object parameter) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.payload = parameter;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                U_2 drawerState = (U_2) payload;
                ComposeCoroutineScope scope = (ComposeCoroutineScope) this.scope;
                TrackerAppKt$TrackerApp$1$3$2$6$1$1 actionLambda6 = new TrackerAppKt$TrackerApp$1$3$2$6$1$1(drawerState, null);
                x_2.y(scope, null, null, actionLambda6, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawerItem nextType = (DrawerItem) payload;
                DrawerItemType innerNextType = nextType.type;
                ((Function1) scope).invoke(innerNextType);
                return Unit.INSTANCE;
            }
            // Reached for 2 and for every other index outside 0 and 1, negatives included.
            default: {
                ((Function1) scope).invoke((TopLevelDestination) payload);
                return Unit.INSTANCE;
            }
        }
    }
}
