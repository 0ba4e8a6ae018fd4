/*
 * Packs one of two composable calls into a two-argument callable. switchId 0 forwards to
 * ActivityDetailsKt.TripDetailsScreen, and any other value, which only the second constructor sets
 * (to 1), forwards to OngoingTripSheet.showWithDisplayType. Both callees take two flag words, so
 * the class keeps changedFlags and changedFlags2: the first has its low bit set before going
 * through d_2.e0, and the second goes through d_2.e0 unchanged. The fields are shared by both
 * cases and loosely typed, so invoke casts each one back to what its constructor stored.
 */
package com.quanoria.android.apps.activitydetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import com.quanoria.android.apps.ongoingtrip.OngoingTripSheet;
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;

import coroutine.FunctionBase;
import coroutine.UnitValue;

import app.dispatch2.LambdaDispatcher;

import app.navigation3.RouteRegistration;

import s9.a_2;
import s9.k_2;
import s9.n_2;

import trip.TripInfo;
import trip.TripOptions;
import trip.TripSummary;

import app.ui.screens.DisplayUnits;

public final class TripDetailsComposableLambda implements n_2 {
    // Selects which composable the captured arguments are forwarded to.
    public final int switchId;
    public final Object state;
    public final Object tripInfo;
    /**
     * Holds a k_2 callback in case 0 and a TripUIDisplayType in case 1; the same sharing applies
     * to state, tripInfo, onFirstClick and onSecondClick.
     */
    public final Object displayType;
    public final Object onFirstClick;
    public final Object onSecondClick;
    /**
     * These are declared FunctionBase but receive k_2 values in case 0 and a_2 values in case 1,
     * so both types must be assignable to FunctionBase.
     */
    public final FunctionBase onThirdClick;
    public final FunctionBase onFourthClick;
    /**
     * In case 0 this slot carries the LambdaDispatcher, which invoke casts back before forwarding.
     */
    public final FunctionBase onFifthClick;
    public final a_2 onAction;
    public final a_2 onRetry;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * The two words are handled differently: changedFlags 6 becomes 7 before d_2.e0, while
     * changedFlags2 6 reaches d_2.e0 as 6.
     */
    public final int changedFlags2;
    /**
     * Holds the n_2 callback in case 0 and the RouteRegistration in case 1.
     */
    public final FunctionBase lambdaArg;

    /**
     * Case-0 constructor; despite the field names, tripInfo receives the DisplayUnits and
     * displayType the first k_2 callback.
     */
    public TripDetailsComposableLambda(ActivityDetailsModel activityDetailsModel, DisplayUnits displayUnits, k_2 function1, k_2 function12, k_2 function13, k_2 function14, k_2 function15, LambdaDispatcher lambdaDispatcher, a_2 function0, n_2 function2, a_2 function02, Modifier modifier, int i, int i2) {
        this.switchId = 0;
        this.state = activityDetailsModel;
        this.tripInfo = displayUnits;
        this.displayType = function1;
        this.onFirstClick = function12;
        this.onSecondClick = function13;
        this.onThirdClick = function14;
        this.onFourthClick = function15;
        this.onFifthClick = lambdaDispatcher;
        this.onAction = function0;
        this.lambdaArg = function2;
        this.onRetry = function02;
        this.modifier = modifier;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = this.changedFlags | 1;
                // Both flag words are prepared before the call because the callee takes them as
                // its final two arguments, after the Composer.
                int updateChangedFlags = d_2.e0(this.changedFlags2);
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) this.onFifthClick;
                a_2 function0 = this.onRetry;
                Modifier modifier = this.modifier;
                // The k_2 casts on onThirdClick and onFourthClick succeed because the case-0
                // constructor stored function14 and function15 there.
                ActivityDetailsKt.TripDetailsScreen((ActivityDetailsModel) this.state, (DisplayUnits) this.tripInfo, (k_2) this.displayType, (k_2) this.onFirstClick, (k_2) this.onSecondClick, (k_2) this.onThirdClick, (k_2) this.onFourthClick, lambdaDispatcher, this.onAction, (n_2) this.lambdaArg, function0, modifier, composer, d_2.e0(i), updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = this.changedFlags | 1;
                int updateChangedFlags = d_2.e0(this.changedFlags2);
                TripUIDisplayType type = (TripUIDisplayType) this.displayType;
                RouteRegistration registration = (RouteRegistration) this.lambdaArg;
                Modifier modifier = this.modifier;
                // The a_2 casts on onThirdClick to onFifthClick succeed because the case-1
                // constructor stored function03 to function05 there, after onAction and onRetry.
                OngoingTripSheet.showWithDisplayType((TripState) this.state, (TripInfo) this.tripInfo, type, (TripSummary) this.onFirstClick, (TripOptions) this.onSecondClick, this.onAction, this.onRetry, (a_2) this.onThirdClick, (a_2) this.onFourthClick, (a_2) this.onFifthClick, registration, modifier, composer, d_2.e0(i), updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Case-1 constructor; it sets switchId to 1, which sends invoke to the default branch.
     */
    public TripDetailsComposableLambda(TripState state, TripInfo tripInfo, TripUIDisplayType type, TripSummary summary, TripOptions options, a_2 function0, a_2 function02, a_2 function03, a_2 function04, a_2 function05, RouteRegistration registration, Modifier modifier, int i, int i2) {
        this.switchId = 1;
        this.state = state;
        this.tripInfo = tripInfo;
        this.displayType = type;
        this.onFirstClick = summary;
        this.onSecondClick = options;
        this.onAction = function0;
        this.onRetry = function02;
        this.onThirdClick = function03;
        this.onFourthClick = function04;
        this.onFifthClick = function05;
        this.lambdaArg = registration;
        this.modifier = modifier;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
}
