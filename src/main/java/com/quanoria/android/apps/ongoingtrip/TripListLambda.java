/*
 * Replays a list composable with a captured list, modifier and flag word: kind 0 draws
 * TripEntryList, and any other kind draws ActivityItemsList.
 */
package com.quanoria.android.apps.ongoingtrip;

import java.util.List;

public final class TripListLambda implements functions.Func2 {
    public final int kind;
    /**
     * The same list field feeds either composable, so its element type must fit the one that kind
     * selects.
     */
    public final Object trips;
    public final androidx.compose.ui.p modifier;
    public final int changedFlags;

    public TripListLambda(List content, androidx.compose.ui.p modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.trips = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                OngoingTripScreenKt.TripEntryList((List) this.trips, this.modifier, composer, changed);
                return coroutine.UnitValue.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                // ActivityItemsList takes a Modifier, so the stored modifier is cast through
                // Object and throws ClassCastException if it is not one.
                com.quanoria.android.apps.savetrip.SaveTripScreenKt.ActivityItemsList((List) this.trips, (androidx.compose.ui.Modifier) (Object) this.modifier, composer, changed);
                return coroutine.UnitValue.INSTANCE;
            }
        }
    }
}
