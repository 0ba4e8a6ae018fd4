/*
 * Composable content block whose kind selects between listing the entries of an OngoingTripData
 * and showing a TripSummary for a TripViewState.
 */
package com.quanoria.android.apps.ongoingtrip;

import java.util.List;

public final class TripListContent implements functions.Func2 {
    public final int kind;
    /**
     * Cast to OngoingTripData for kind 0 and to TripViewState otherwise; a mismatched value throws
     * ClassCastException on invoke.
     */
    public final Object content;

    public TripListContent(Object obj, int kind) {
        this.kind = kind;
        this.content = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composerImpl;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int changed = ((Number) obj2).intValue();
                // When the low two bits of changed equal 2 and composerImpl.B() returns true, only
                // O() is called and nothing is drawn. For example, changed 6 gives 6 & 3 = 2,
                // while 3 gives 3 and always draws. The cast to n_2 happens only after the first
                // test passes.
                if ((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.n_2) composer).B()) {
                    composerImpl.O();
                } else {
                    // The list is given a null modifier and a flag word of 0.
                    OngoingTripScreenKt.TripEntryList((List) ((tripmodel.OngoingTripData) this.content).entries, null, composer, 0);
                }
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && (composerImpl = (androidx.compose.runtime.n_2) composer).B()) {
                    composerImpl.O();
                } else {
                    androidx.compose.ui.p modifier = androidx.compose.foundation.layout.V_2.g(androidx.compose.ui.m_2.a, 64);
                    com.quanoria.android.apps.uitrip.TripScreens.TripSummary((trip.TripViewState) this.content, (androidx.compose.ui.Modifier) (Object) modifier, false, composer, 48, 4);
                }
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }
}
