/*
 * Stores the arguments for one of four composable calls so the call can be run later through the
 * two-argument BiAction interface. The constructor that ran sets kind, and kind picks the target:
 * 0 calls TrackerNavHost, 1 calls androidx.navigation.compose.p.c, 2 calls OngoingTripRoute and 3
 * calls BoatLogScreen. All four targets share the same untyped slots. Each constructor writes its
 * parameters into those slots in its own layout, and invoke(j_2, int) must cast them back in that
 * same layout. invoke(Object, Object) unboxes its second argument and hands off to that typed
 * overload.
 */
package app.navigation3;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.p;

import com.quanoria.android.apps.corelocation.LocationTracker;
import com.quanoria.android.apps.ongoingtrip.OngoingTripScreenKt;
import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel;
import com.quanoria.android.apps.tracker.dataaccount.TrackerDataAccount;
import com.quanoria.android.barometer.boatlog.BoatLogScreenKt;

import logbook.BoatLogUiState;

import androidx.navigation.NavHostController;

import functions.Action;
import functions.BiAction;
import functions.Handler;

import navhost.TrackerNavHostKt;

public final class ComposableContent implements BiAction {
    /**
     * Flag word saved at construction. Each replay sets its lowest bit (changedFlags | 1) before
     * passing it to d_2.e0.
     */
    public final int changedFlags;
    /**
     * Second flag word, passed to d_2.e0 as it is, with no bits changed.
     */
    public final int defaultFlags;
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. Any value outside 0-2 takes the BoatLogScreen
     * branch.
     */
    public final int kind;
    /**
     * The callback slots hold Action, Handler, RouteRegistration, ScreenNavigation or
     * RouteNavigationLambda objects. They are typed as kotlin.Function so that every constructor
     * can fill them.
     */
    public final kotlin.Function callbackA;
    public final kotlin.Function callbackB;
    public final kotlin.Function callbackC;
    public final kotlin.Function callbackD;
    public final kotlin.Function callbackE;
    public final Object extra;
    /**
     * Holds a String route for kinds 0 and 1, an OngoingTripViewModel for kind 2 and a Handler for
     * kind 3.
     */
    public final Object label;
    public final p modifier;
    /**
     * Holds a TrackerDataAccount (kind 0), an e_2 (kind 1), a RouteNavigationLambda (kind 2) or a
     * BoatLogUiState (kind 3).
     */
    public final Object primary;
    public final Object secondary;
    /**
     * Holds a BiAction for kinds 0 and 3, a Handler for kind 1 and a RouteRegistration for kind 2.
     */
    public final kotlin.Function tertiary;

    /**
     * Kind 0: the String route goes into label and the BiAction into tertiary, matching the casts
     * in invoke case 0.
     */
    public ComposableContent(TrackerDataAccount primary, LocationTracker extra, NavHostController secondary, BiAction tertiary, Action callbackA, Action callbackB, Action callbackC, Action callbackD, Action callbackE, p modifier, String label, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.callbackE = callbackE;
        this.modifier = modifier;
        this.label = label;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3: the slots follow BoatLogScreen's parameter order. callbackC is filled before
     * tertiary, and label receives a Handler instead of a string.
     */
    public ComposableContent(BoatLogUiState primary, Handler extra, Handler secondary, Handler callbackC, BiAction tertiary, Handler callbackD, Handler callbackE, Action callbackA, Action callbackB, Handler label, p modifier, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.callbackC = callbackC;
        this.tertiary = tertiary;
        this.callbackD = callbackD;
        this.callbackE = callbackE;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.label = label;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: secondary holds the NavHostController and label the String that p.c receives as its
     * second argument. extra holds a second String.
     */
    public ComposableContent(NavHostController secondary, String label, p modifier, androidx.compose.ui.e_2 primary, String extra, Handler tertiary, Handler callbackA, Handler callbackB, Handler callbackC, Handler callbackD, Handler callbackE, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.secondary = secondary;
        this.label = label;
        this.modifier = modifier;
        this.primary = primary;
        this.extra = extra;
        this.tertiary = tertiary;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.callbackE = callbackE;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2: the OngoingTripRoute arguments are spread across the generic slots, with the
     * LocationTracker in extra and the OngoingTripViewModel in label. This mapping must stay in
     * step with the casts in invoke case 2.
     */
    public ComposableContent(RouteNavigationLambda routeNavigationLambda, SequentialRunner sequentialRunner, RouteRegistration routeRegistration, ScreenNavigation screenNavigation, RouteRegistration routeRegistration2, RouteRegistration routeRegistration3, RouteNavigationLambda routeNavigationLambda2, RouteRegistration routeRegistration4, LocationTracker locationTracker, p modifier, OngoingTripViewModel ongoingTripViewModel, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.primary = routeNavigationLambda;
        this.secondary = sequentialRunner;
        this.tertiary = routeRegistration;
        this.callbackA = screenNavigation;
        this.callbackB = routeRegistration2;
        this.callbackC = routeRegistration3;
        this.callbackD = routeNavigationLambda2;
        this.callbackE = routeRegistration4;
        this.extra = locationTracker;
        this.modifier = modifier;
        this.label = ongoingTripViewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same thing: it casts the first argument to j_2, unboxes the second
        // from Integer, runs the typed overload and returns UnitValue.INSTANCE. A non-Integer
        // second argument throws ClassCastException, and a null one throws NullPointerException.
        switch (this.kind) {
            case 0:
                this.invoke((j_2) obj, ((Integer) obj2).intValue());
                return coroutine.UnitValue.INSTANCE;
            case 1:
                this.invoke((j_2) obj, ((Integer) obj2).intValue());
                return coroutine.UnitValue.INSTANCE;
            case 2:
                this.invoke((j_2) obj, ((Integer) obj2).intValue());
                return coroutine.UnitValue.INSTANCE;
            default:
                this.invoke((j_2) obj, ((Integer) obj2).intValue());
                return coroutine.UnitValue.INSTANCE;
        }
    }

    // Re-runs the composable selected by kind with the captured arguments.
    public final void invoke(j_2 composer, int changed) {
        switch (this.kind) {
            case 0:
                // Setting bit 0 means a stored changedFlags of 6 reaches d_2.e0 as 7, and a stored
                // 7 stays 7.
                int e0 = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                int e02 = androidx.compose.runtime.d_2.e0(this.defaultFlags);
                p modifier = this.modifier;
                String route = (String) this.label;
                // Each slot is cast back in the order the kind 0 constructor stored it. A slot
                // holding the wrong type would throw ClassCastException at this call.
                TrackerNavHostKt.TrackerNavHost((TrackerDataAccount) this.primary, (LocationTracker) this.extra, (NavHostController) this.secondary, (BiAction) this.tertiary, (Action) this.callbackA, (Action) this.callbackB, (Action) this.callbackC, (Action) this.callbackD, (Action) this.callbackE, modifier, route, composer, e0, e02);
                break;
            case 1:
                int e03 = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                int e04 = androidx.compose.runtime.d_2.e0(this.defaultFlags);
                // The slots are read as secondary, label, modifier, primary and extra, then the
                // six handler slots, following the kind 1 constructor's parameter order.
                androidx.navigation.compose.p.c((NavHostController) this.secondary, (String) this.label, this.modifier, (androidx.compose.ui.e_2) this.primary, (String) this.extra, (Handler) this.tertiary, (Handler) this.callbackA, (Handler) this.callbackB, (Handler) this.callbackC, (Handler) this.callbackD, (Handler) this.callbackE, composer, e03, e04);
                break;
            case 2:
                int e05 = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                int e06 = androidx.compose.runtime.d_2.e0(this.defaultFlags);
                // Locals are cast from the slots the kind 2 constructor filled. extra is cast
                // inline to LocationTracker inside the call.
                RouteNavigationLambda primary = (RouteNavigationLambda) this.primary;
                SequentialRunner secondary = (SequentialRunner) this.secondary;
                RouteRegistration tertiary = (RouteRegistration) this.tertiary;
                ScreenNavigation callbackA = (ScreenNavigation) this.callbackA;
                RouteRegistration callbackB = (RouteRegistration) this.callbackB;
                RouteRegistration callbackC = (RouteRegistration) this.callbackC;
                RouteNavigationLambda callbackD = (RouteNavigationLambda) this.callbackD;
                RouteRegistration callbackE = (RouteRegistration) this.callbackE;
                p modifier1 = this.modifier;
                OngoingTripViewModel label = (OngoingTripViewModel) this.label;
                OngoingTripScreenKt.OngoingTripRoute(primary, secondary, tertiary, callbackA, callbackB, callbackC, callbackD, callbackE, (LocationTracker) this.extra, modifier1, label, composer, e05, e06);
                break;
            default:
                int e07 = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
                int e08 = androidx.compose.runtime.d_2.e0(this.defaultFlags);
                // Handles kind 3 and any other value. Here modifier is cast to
                // androidx.compose.ui.Modifier, while the other branches pass it as p.
                Handler label2 = (Handler) this.label;
                p modifier2 = this.modifier;
                BoatLogScreenKt.BoatLogScreen((BoatLogUiState) this.primary, (Handler) this.extra, (Handler) this.secondary, (Handler) this.callbackC, (BiAction) this.tertiary, (Handler) this.callbackD, (Handler) this.callbackE, (Action) this.callbackA, (Action) this.callbackB, label2, (androidx.compose.ui.Modifier) modifier2, composer, e07, e08);
                break;
        }
    }
}
