/*
 * Callback that writes a received Float into a shared W_2 state by casting the state to
 * ParcelableSnapshotMutableFloatState and calling i.
 */
package com.quanoria.android.apps.activitydetailsmap;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.W_2;

import callbacks.OneArgCallback;

import coroutine.UnitValue;

public final class FloatStateSetter implements OneArgCallback {
    public final int variant;
    public final W_2 state;

    public FloatStateSetter(W_2 state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        float f = (Float) obj;
        // Both branches do the same, so the variant does not change behaviour; a null argument
        // fails unboxing with NullPointerException.
        switch (variant) {
            case 0:
                ((ParcelableSnapshotMutableFloatState) this.state).i(f);
                return UnitValue.INSTANCE;
            default:
                ((ParcelableSnapshotMutableFloatState) this.state).i(f);
                return UnitValue.INSTANCE;
        }
    }
}
