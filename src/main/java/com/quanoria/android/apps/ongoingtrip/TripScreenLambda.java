/*
 * Packs the arguments of one of two trip composables into a single Function2 that is later invoked
 * with a composer as its first argument. The constructor used fixes mode, and invoke branches on
 * it to cast the shared slots back to their types and forward them. The two constructors fill the
 * same fields with different kinds of values, so a slot means something different per mode, and
 * invoke must read each slot with the cast that matches the constructor that filled it. All fields
 * are final and set once, and invoke only reads them, so one instance can be invoked repeatedly.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.corelocation.LocationTracker;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;
import coroutine.UnitValue;
import app.navigation3.RouteNavigationLambda;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;
import app.navigation3.SequentialRunner;
import snapshot.LiveSnapshot;

public final class TripScreenLambda implements functions.Function2 {

    // 0 renders OngoingTripRoute, 1 renders OngoingTripScreen.
    public final int mode;

    /**
     * Typed Object because each mode stores different types here: in mode 0 locationProvider and
     * viewModel hold Function0 callbacks, and in mode 1 they hold a LocationTracker and an
     * OngoingTripViewModel.
     */
    public final Object state, data, locationProvider, viewModel;

    public final RouteRegistration onSelect;

    /**
     * In mode 1 onTripStart and onTripEnd hold a RouteRegistration and a ScreenNavigation, which
     * invoke casts back; in mode 0 all six hold plain Function0 callbacks.
     */
    public final functions.Function0 onCancel, onBack, onShare, onTripStart, onTripEnd, onRefresh;

    public final functions.Function1 onDismiss, onOpen;

    public final androidx.compose.ui.p modifier;

    /**
     * Both are taken unchanged from the caller and decoded only in invoke, where changedFlags
     * first has its lowest bit set.
     */
    public final int changedFlags, defaultFlags;

    /**
     * Mode 1 constructor. Parameters are not stored under matching names: onOpenDraft goes to
     * onSelect and onEditTrip to onRefresh, for example. The default branch of invoke reads the
     * slots back in the order OngoingTripScreen expects.
     */
    public TripScreenLambda(RouteNavigationLambda routeNavigation, SequentialRunner selected, RouteRegistration onStart, ScreenNavigation onEnd, functions.Function0 onCancel, RouteRegistration onRetry, RouteRegistration onOpenDraft, functions.Function0 onBack, functions.Function0 onShare, functions.Function1 onDismiss, RouteRegistration onEditTrip, functions.Function1 onOpenTrip, LocationTracker tracker, androidx.compose.ui.p modifier, OngoingTripViewModel viewModel, int changedFlags, int defaultFlags) {

        mode = 1;

        this.state = routeNavigation;

        data = selected;

        this.onTripStart = onStart;

        this.onTripEnd = onEnd;

        this.onCancel = onCancel;

        this.onRetry = onRetry;

        this.onSelect = onOpenDraft;

        this.onBack = onBack;

        this.onShare = onShare;

        this.onDismiss = onDismiss;

        this.onRefresh = onEditTrip;

        this.onOpen = onOpenTrip;

        locationProvider = tracker;

        this.modifier = modifier;

        this.viewModel = viewModel;

        this.changedFlags = changedFlags;

        this.defaultFlags = defaultFlags;

    }

    /**
     * Mode 0 constructor. Callbacks are placed into slots by position, so onBack lands in
     * onRefresh and onRequestLocationPermission in viewModel; reordering anything here needs the
     * same change in case 0 of invoke.
     */
    public TripScreenLambda(TripState state, LiveSnapshot liveSnapshot, functions.Function0 onStart, functions.Function0 onStop, functions.Function0 onEditTrip, functions.Function0 onOpenCalendar, functions.Function0 onOpenAgentProfile, functions.Function0 onBack, RouteRegistration onOpenSettings, RouteRegistration onOpenClosedTrip, functions.Function0 onOpenSuggestion, functions.Function0 onRequestLocationPermission, functions.Function1 onExpand, functions.Function1 onHealthChange, androidx.compose.ui.p modifier, int changedFlags, int defaultFlags) {

        mode = 0;

        this.state = state;

        data = liveSnapshot;

        this.onCancel = onStart;

        this.onBack = onStop;

        this.onShare = onEditTrip;

        this.onTripStart = onOpenCalendar;

        this.onTripEnd = onOpenAgentProfile;

        this.onRefresh = onBack;

        this.onRetry = onOpenSettings;

        this.onSelect = onOpenClosedTrip;

        locationProvider = onOpenSuggestion;

        this.viewModel = onRequestLocationPermission;

        this.onDismiss = onExpand;

        this.onOpen = onHealthChange;

        this.modifier = modifier;

        this.changedFlags = changedFlags;

        this.defaultFlags = defaultFlags;

    }

    @Override
    public final Object invoke(Object token, Object $changed) {

        int $dirty;

        switch (mode) {

            case 0: {

                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) token;

                // ORing with 1 sets the lowest bit of the stored flags before they are decoded,
                // whatever the caller passed.
                $dirty = androidx.compose.runtime.d_2.e0(changedFlags | 1);

                int $default = androidx.compose.runtime.d_2.e0(defaultFlags);

                TripState tripState = (TripState) state;

                LiveSnapshot liveSnapshot = (LiveSnapshot) data;

                functions.Function0 onCancel = this.onCancel;

                functions.Function0 onBack = this.onBack;

                functions.Function0 onShare = this.onShare;

                functions.Function0 onTripStart = this.onTripStart;

                functions.Function0 onTripEnd = this.onTripEnd;

                functions.Function0 onRefresh = this.onRefresh;

                RouteRegistration onOpenClosedTrip = onRetry;

                RouteRegistration onOpenSuggestion = onSelect;

                // In this mode locationProvider and viewModel hold the Function0 callbacks stored
                // by the mode-0 constructor, so these casts match; a cast to LocationTracker would
                // throw here.
                functions.Function0 onRequestLocationPermission = (functions.Function0) locationProvider;

                functions.Function0 onExpand = (functions.Function0) viewModel;

                functions.Function1 onDismiss = this.onDismiss;

                functions.Function1 onOpen = this.onOpen;

                androidx.compose.ui.p modifier = this.modifier;

                OngoingTripComposables.OngoingTripRoute(tripState, liveSnapshot, onCancel, onBack, onShare, onTripStart, onTripEnd, onRefresh, onOpenClosedTrip, onOpenSuggestion, onRequestLocationPermission, onExpand, onDismiss, onOpen, modifier, $composer, $dirty, $default);

                return UnitValue.INSTANCE;

            }

            // Reached only through the mode-1 constructor, since the other one sets 0 and mode is
            // final.
            default: {

                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) token;

                $dirty = androidx.compose.runtime.d_2.e0(changedFlags | 1);

                int $default = androidx.compose.runtime.d_2.e0(defaultFlags);

                RouteNavigationLambda navigation = (RouteNavigationLambda) state;

                SequentialRunner sequentialRunner = (SequentialRunner) data;

                // onTripStart and onTripEnd were filled with onStart and onEnd, so these casts
                // restore their declared types.
                RouteRegistration onOpenClosedTrip = (RouteRegistration) onTripStart;

                ScreenNavigation onOpenSuggestion = (ScreenNavigation) onTripEnd;

                functions.Function0 onRequestLocationPermission = onCancel;

                RouteRegistration onExpand = onRetry;

                RouteRegistration onSelected = onSelect;

                RouteRegistration onEditTrip = (RouteRegistration) onRefresh;

                androidx.compose.ui.p modifier = this.modifier;

                OngoingTripViewModel ongoingTripViewModel = (OngoingTripViewModel) viewModel;

                LocationTracker locationTracker = (LocationTracker) locationProvider;

                functions.Function0 onOpenAgentProfile = onBack;

                functions.Function0 onOpenCalendar = onShare;

                functions.Function1 onDismiss = this.onDismiss;

                // onOpen is forwarded straight from the field. The argument order here, not the
                // local names, decides which callback lands in which parameter.
                OngoingTripScreenKt.OngoingTripScreen(navigation, sequentialRunner, onOpenClosedTrip, onOpenSuggestion, onRequestLocationPermission, onExpand, onSelected, onOpenAgentProfile, onOpenCalendar, onDismiss, onEditTrip, onOpen, locationTracker, modifier, ongoingTripViewModel, $composer, $dirty, $default);

                return UnitValue.INSTANCE;

            }

        }

    }

    /**
     * Declared after invoke but set by both constructors: mode 0 stores onOpenSettings here and
     * mode 1 stores onRetry.
     */
    public final RouteRegistration onRetry;

}
