/*
 * Holds four snapshot-backed state slots, each created through d_2.P with the same S_2.Q policy
 * and a default value. listener starts as an A4.k_2 built with 12, and callback, action and
 * factory start as LambdaDispatcher instances built with 12, 13 and 14.
 */
package com.evritec.osmandcompose;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.S_2;
import com.alnebex.networkuniprosoft.LambdaDispatcher;

public final class MapUiState {
    public final ParcelableSnapshotMutableState callback;
    public final ParcelableSnapshotMutableState listener;
    public final ParcelableSnapshotMutableState action;
    public final ParcelableSnapshotMutableState factory;

    public MapUiState() {
        A4.k_2 initialListener = new A4.k_2(12);
        S_2 policy = S_2.Q;
        listener = androidx.compose.runtime.d_2.P(initialListener, policy);
        callback = androidx.compose.runtime.d_2.P(new LambdaDispatcher(12), policy);
        action = androidx.compose.runtime.d_2.P(new LambdaDispatcher(13), policy);
        factory = androidx.compose.runtime.d_2.P(new LambdaDispatcher(14), policy);
    }
}
