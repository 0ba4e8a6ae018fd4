/*
 * Turns raw OrientationEventListener angles into four rotation buckets. Each bucket writes its own
 * code (1 to 4) into stateHolder and passes a separate value (0 to 3) to the OrientationCallback.
 * stateHolder must be a ParcelableSnapshotMutableIntState, or the casts throw.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.quanoria.android.apps.uitrip.OrientationCallback;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final OrientationCallback callback;
    public final androidx.compose.runtime.X_2 stateHolder;

    public DeviceOrientationListener(Context context, OrientationCallback orientationCallback, androidx.compose.runtime.X_2 stateHolder) {
      super(context);
      this.callback = orientationCallback;
      this.stateHolder = stateHolder;
    }

    // Maps the sensor angle to one of four rotation buckets and reports only when the bucket changes.
    @Override // android.view.OrientationEventListener
    public final void onOrientationChanged(int orientation) {
        // ORIENTATION_UNKNOWN is -1, which is below 35, so without the first test an unknown
        // reading would land in this bucket. The window wraps around zero, so both 330 and 10
        // match it.
        if (orientation != ORIENTATION_UNKNOWN && (orientation < 35 || orientation > 325)) {
            // For example, 90 stores 4 and calls back with 3; a later reading of 100 finds 4
            // already stored and returns here without calling back.
            if (((ParcelableSnapshotMutableIntState) stateHolder).h() == 1) return;
            ((ParcelableSnapshotMutableIntState) stateHolder).i(1);
            callback.invoke(0);
        } else if (146 <= orientation && orientation < 215) {
            if (((ParcelableSnapshotMutableIntState) stateHolder).h() == 3) return;
            ((ParcelableSnapshotMutableIntState) stateHolder).i(3);
            callback.invoke(2);
        } else if (56 <= orientation && orientation < 125) {
            if (((ParcelableSnapshotMutableIntState) stateHolder).h() == 4) return;
            ((ParcelableSnapshotMutableIntState) stateHolder).i(4);
            callback.invoke(3);
        } else if (236 <= orientation && orientation < 305) {
            if (((ParcelableSnapshotMutableIntState) stateHolder).h() == 2) return;
            ((ParcelableSnapshotMutableIntState) stateHolder).i(2);
            callback.invoke(1);
        }
    }
}
