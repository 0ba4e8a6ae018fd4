/*
 * Captures the arguments of one of four composable calls and replays them when invoked with a
 * composer, choosing the target by variant: 0 chart content, 1 ongoing trip content, 2 activity
 * type item, and any other value the emoji button. The untyped subject and argument fields and the
 * modifier are cast back to each target's parameter types, so a variant must be paired with values
 * of the matching types or invoke fails with ClassCastException.
 */
package com.quanoria.android.apps.activitydetailscharts;

import activitycharts.ActivityChartData;

import androidx.compose.ui.p;

import app.activity.ui.AbstractSerialDecoder;
import app.ui.screens.DisplayUnits;

import logbook.EmojiButtonKt;

import callbacks.NoArgCallback;
import callbacks.OneArgCallback;
import callbacks.TwoArgCallback;

import com.quanoria.android.apps.ongoingtrip.OngoingTripComposables;
import com.quanoria.android.apps.ongoingtrip.model.ViewSize;
import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.barometer.boatlog.model.BoatLogEmoji;

import coroutine.UnitValue;

import trip.OngoingTripState;

public final class ChartsScreenLambda implements TwoArgCallback {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object argument;
    public final p modifier;
    public final int changed;

    /**
     * The only constructor that can set variant 0, 3 or any other value; it takes the variant last
     * and expects subject and argument of the types that variant's call casts them to.
     */
    public ChartsScreenLambda(Object subject, boolean z, Object argument, p pVar, int i5, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.flag = z;
        this.argument = argument;
        this.modifier = pVar;
        this.changed = i5;
    }

    /**
     * Fixes variant 1; the trip state goes to subject and the view size to argument, matching the
     * cast order in the trip branch of invoke.
     */
    public ChartsScreenLambda(OngoingTripState tripState, ViewSize viewSize, p pVar, boolean z, int i5) {
        int i6 = 1;
        this.variant = i6;
        this.subject = tripState;
        this.argument = viewSize;
        this.modifier = pVar;
        this.flag = z;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is ORed with 1 before passing through e0, e.g. 6 becomes 7; the
        // result is the last argument of whichever call below runs.
        final int i = androidx.compose.runtime.d_2.e0(this.changed | 1);

        switch (this.variant) {
            case 0:
                ChartsScreenKt.ChartsContent((ActivityChartData) this.subject, this.flag, (DisplayUnits) this.argument, (androidx.compose.ui.Modifier) (Object) this.modifier, composer, i);
                break;
            case 1:
                OngoingTripComposables.OngoingTripContent((OngoingTripState) this.subject, (ViewSize) this.argument, this.modifier, this.flag, composer, i);
                break;
            case 2:
                AbstractSerialDecoder.ActivityTypeItem(this.flag, (ActivityType) this.subject, (NoArgCallback) this.argument, this.modifier, composer, i);
                break;
            default:
                EmojiButtonKt.EmojiButton((BoatLogEmoji) this.subject, this.flag, (OneArgCallback) this.argument, (androidx.compose.ui.Modifier) (Object) this.modifier, composer, i);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes variant 2; the flag, activity type and callback fill flag, subject and argument in the
     * order ActivityTypeItem reads them.
     */
    public ChartsScreenLambda(boolean z, ActivityType activityType, NoArgCallback callback, p pVar, int i5) {
        this.variant = 2;
        this.flag = z;
        this.subject = activityType;
        this.argument = callback;
        this.modifier = pVar;
        this.changed = i5;
    }
}
