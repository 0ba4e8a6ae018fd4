/*
 * Starts one of two scroll tasks for the captured pager state on the captured scope each time it
 * is invoked; kind chooses which task.
 */
package com.quanoria.android.apps.ongoingtrip;

public final class PagerScrollLauncher implements functions.Func0 {
    public final int kind;
    public final scopes.ScreenScope scope;
    public final androidx.compose.foundation.pager.b_2 pagerState;

    public PagerScrollLauncher(scopes.ScreenScope scope, androidx.compose.foundation.pager.b_2 pagerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Each invocation builds a fresh task object bound to pagerState, so repeated
                // invocations never share one task.
                OngoingTripScreenKt$OngoingTripScreen$1$1$1$6$1$1 scrollTask = new OngoingTripScreenKt$OngoingTripScreen$1$1$1$6$1$1(this.pagerState, null);
                kotlinx.coroutines.x_2.y(this.scope, null, null, scrollTask, 3);
                return coroutine.UnitValue.INSTANCE;
            }
            // Any kind other than 0 uses the second task class.
            default: {
                OngoingTripScreenKt$OngoingTripScreen$1$1$2$1$1$1 scrollTask = new OngoingTripScreenKt$OngoingTripScreen$1$1$2$1$1$1(this.pagerState, null);
                kotlinx.coroutines.x_2.y(this.scope, null, null, scrollTask, 3);
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }
}
