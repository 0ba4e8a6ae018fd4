/*
 * Recomposes one of seven list composables with the captured item list and modifier, chosen by
 * variant: 0 the activity list, 1 the details section, 2 the photo list, 3 the ride list, 4 the
 * segment items, 5 the segments list, and any other value the calendar weeks. Each instance is a
 * Function2 taking the composer and an Integer, and every branch derives its flags the same way
 * from the captured changed value.
 */
package com.quanoria.android.apps.activities;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int variant;
    public final ArrayList items;
    public final Modifier modifier;
    public final int changed;

    /**
     * Arguments arrive in the order changed, variant, modifier, items, which differs from the
     * field order; swapping the two ints still compiles but silently selects another branch.
     */
    public ListContentLambda(int changed, int variant, Modifier modifier, ArrayList items) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The cast just above fails fast if the second argument is not an Integer, but its value
        // is unused; only the captured changed feeds the flags.
        switch (variant) {
            case 0:
                {
                    // The low bit is forced on before the call, so changed 6 becomes 7 while 7
                    // stays 7.
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    ActivitiesScreen.ActivityList(this.items, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    com.quanoria.android.apps.activitydetails.ActivityDetailsSections.DetailsSection(this.items, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    com.quanoria.android.apps.activitydetails.ActivityPhotoComponents.PhotoList(this.items, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    // Here the modifier and composer are cast to the types RideList declares, so
                    // instances of other types fail with ClassCastException.
                    com.quanoria.android.apps.activitydetailsquickrides.QuickRidesScreenKt.RideList(this.items, (androidx.compose.ui.p) this.modifier, (androidx.compose.runtime.j_2) composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsScreen.SegmentItems(this.items, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    com.quanoria.android.apps.activitydetailssegments.SegmentsUi.SegmentsList(this.items, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    com.quanoria.android.apps.progress.monthcalendar.MonthCalendar.CalendarWeeks(this.items, this.modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
