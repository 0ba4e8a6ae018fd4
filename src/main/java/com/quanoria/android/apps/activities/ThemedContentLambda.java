/*
 * Recomposes either the filters bottom sheet or the chart panel of the activity map screen,
 * reinterpreting the same captured values per variant. Variants 0 and 1 cast subject to an
 * ActivityFilter and both callback and extra to Function0. Variant 2 and any other value cast
 * subject to a ChartState, callback to Function1 and extra to a Modifier. The ChartState
 * constructor fixes variant 2; the ActivityFilter constructor takes the variant from its caller,
 * and its casts only match with 0 or 1.
 */
package com.quanoria.android.apps.activities;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import activitylist.ActivityFilter;
import chart.ChartState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.screens.DisplayUnits;

public final class ThemedContentLambda implements Function2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final DisplayUnits units;
    public final Function1 onChange;
    /**
     * Typed as kotlin.Function so one field can hold the Function0 of the sheet branches or the
     * Function1 of the chart branch.
     */
    public final Function callback;
    /**
     * Holds a Function0 for the sheet branches and the Modifier for the chart branch.
     */
    public final Object extra;
    public final int changed;

    public ThemedContentLambda(ChartState chartState, boolean flag, DisplayUnits units, Function1 onChange, Function1 callback, Modifier modifier, int changed) {
        this.variant = 2;
        this.subject = chartState;
        this.flag = flag;
        this.units = units;
        this.onChange = onChange;
        this.callback = callback;
        this.extra = modifier;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    // Cases 0 and 1 make the same call, so the two variant values compose the same
                    // sheet.
                    FiltersBottomSheetKt.FiltersBottomSheet(this.flag, (ActivityFilter) this.subject, this.units, this.onChange, (Function0) this.callback, (Function0) this.extra, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    FiltersBottomSheetKt.FiltersBottomSheet(this.flag, (ActivityFilter) this.subject, this.units, this.onChange, (Function0) this.callback, (Function0) this.extra, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = androidx.compose.runtime.d_2.e0(this.changed | 1);
                    // An instance built through the filter constructor with a variant other than 0
                    // or 1 lands here and fails the ChartState cast.
                    com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapScreenKt.ChartPanel((ChartState) this.subject, this.flag, this.units, this.onChange, (Function1) this.callback, (Modifier) this.extra, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ThemedContentLambda(boolean flag, ActivityFilter filter, DisplayUnits units, Function1 onChange, Function0 callback, Function0 extra, int changed, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.subject = filter;
        this.units = units;
        this.onChange = onChange;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }
}
