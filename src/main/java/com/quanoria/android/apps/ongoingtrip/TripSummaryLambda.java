/*
 * Holds the arguments for one of three composables, OngoingTripContent, OngoingTripScreen or
 * OfflineMapsScreen, and calls it when invoked with a composer. Each constructor sets mode and
 * spreads its parameters over one shared set of fields, and the matching branch of invoke casts
 * them back and passes them in the target's order. The two trip constructors fill the slots with
 * the same types but from differently ordered parameter lists. The offline-maps constructor reuses
 * the same slots for profile, resort and toggle arguments. Every field is final, so an instance
 * always calls the same composable with the same values.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.datamap.offline.OfflineMapsState;
import com.quanoria.android.apps.ongoingtrip.model.ViewSize;
import com.quanoria.android.apps.skiresorts.SkiResortsComposables;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;
import maps.OfflineMapsConfig;
import profile.UserProfile;
import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;
import snapshot.LiveSnapshot;

import java.util.List;

public final class TripSummaryLambda implements functions.Function2 {

    // 0 renders OngoingTripContent, 1 renders OngoingTripScreen, 2 renders OfflineMapsScreen.
    public final int mode;

    /**
     * Holds a TripState in modes 0 and 1 and a UserProfile in mode 2.
     */
    public final Object state;

    /**
     * Holds the expanded flag in the trip modes; in mode 2 it carries the emptyMessage argument.
     */
    public final boolean expanded;

    /**
     * Holds a LiveSnapshot in modes 0 and 1 and the tripId String in mode 2.
     */
    public final Object target;

    /**
     * Holds a ViewSize in the trip modes and an OfflineMapsState in mode 2; invoke casts it to
     * match.
     */
    public final Object size;

    public final functions.Function0 onAction, onChange, onSelect, onPin, onHide, onMapClick, onLoad;

    /**
     * Holds a RouteRegistration in the trip modes and a Function1 in mode 2, so each branch casts
     * it differently.
     */
    public final coroutine.Callback onMarkerClick;

    /**
     * onEdit holds a Function0 in the trip modes and an OfflineMapsConfig in mode 2. onDone holds
     * a Function0 in the trip modes and the List argument in mode 2.
     */
    public final Object onEdit, onDone;

    public final functions.Function1 onCancelEdit, onSave;

    public final androidx.compose.ui.p modifier;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Mode 0 constructor. The parameter named onEdit is stored in onDone, and onDone is stored in
     * onCancelEdit, so slot names say nothing about the callback held; case 0 reads the slots by
     * position.
     */
    public TripSummaryLambda(TripState tripState, boolean expanded, LiveSnapshot liveSnapshot, ViewSize nowMillis, functions.Function0 onStop, functions.Function0 onCaptureEvent, functions.Function0 onClearEvent, functions.Function0 onOpenCalendar, functions.Function0 onOpenAgentProfile, functions.Function0 onExpand, RouteRegistration onHealthChange, RouteRegistration onMapExpand, functions.Function0 onOpenSettings, functions.Function0 onEdit, functions.Function1 onDone, functions.Function1 onCancelEdit, androidx.compose.ui.p modifier, int changedFlags, int defaultFlags) {

        mode = 0;

        state = tripState;

        this.expanded = expanded;

        target = liveSnapshot;

        size = nowMillis;

        this.onAction = onStop;

        this.onChange = onCaptureEvent;

        this.onSelect = onClearEvent;

        this.onPin = onOpenCalendar;

        this.onHide = onOpenAgentProfile;

        this.onMapClick = onExpand;

        this.onMarkerClick = onHealthChange;

        // onMapExpand is a RouteRegistration kept in a Function0 slot; case 0 casts it back.
        this.onLoad = onMapExpand;

        this.onEdit = onOpenSettings;

        this.onDone = onEdit;

        this.onCancelEdit = onDone;

        this.onSave = onCancelEdit;

        this.modifier = modifier;

        this.changedFlags = changedFlags;

        this.defaultFlags = defaultFlags;

    }

    /**
     * Mode 1 constructor, which takes the ViewSize and an extra onOpenLogs callback after the
     * modifier: nowMillis goes to size and onOpenLogs to onDone.
     */
    public TripSummaryLambda(TripState tripState, boolean expanded, LiveSnapshot liveSnapshot, functions.Function0 onStop, functions.Function0 onCaptureEvent, functions.Function0 onEdit, functions.Function0 onOpenCalendar, functions.Function0 onOpenAgentProfile, RouteRegistration onHealthChange, RouteRegistration onMapExpand, functions.Function0 onExpand, functions.Function0 onOpenSettings, functions.Function1 onClearEvent, functions.Function1 onCaptureEvent2, androidx.compose.ui.p modifier, ViewSize nowMillis, functions.Function0 onOpenLogs, int changedFlags, int defaultFlags) {

        mode = 1;

        state = tripState;

        this.expanded = expanded;

        target = liveSnapshot;

        size = nowMillis;

        this.onAction = onStop;

        this.onChange = onCaptureEvent;

        this.onSelect = onEdit;

        this.onPin = onOpenCalendar;

        this.onHide = onOpenAgentProfile;

        this.onMapClick = onExpand;

        this.onMarkerClick = onHealthChange;

        this.onLoad = onMapExpand;

        this.onEdit = onOpenSettings;

        this.onDone = onOpenLogs;

        this.onCancelEdit = onClearEvent;

        this.onSave = onCaptureEvent2;

        this.modifier = modifier;

        this.changedFlags = changedFlags;

        this.defaultFlags = defaultFlags;

    }

    /**
     * Mode 2 constructor for the offline maps screen. onToggleParkingSpots goes to onMarkerClick
     * and onBack to onLoad, which the default branch casts back to Function1 and ScreenNavigation.
     */
    public TripSummaryLambda(UserProfile profile, String tripId, functions.Function1 onOpenCalendar, functions.Function0 onOpenAgentProfile, OfflineMapsState onRefresh, OfflineMapsConfig onOpenSettings, boolean emptyMessage, List onFailure, functions.Function0 onRefresh2, functions.Function1 onToggleSeason, functions.Function1 onToggleParkingSpots, functions.Function0 onToggleOpenChairlifts, functions.Function0 onToggleOpenSlopes, functions.Function0 onOpenTripPlanner, functions.Function0 onAddResort, ScreenNavigation onBack, androidx.compose.ui.p modifier, int changedFlags, int defaultFlags) {

        mode = 2;

        state = profile;

        target = tripId;

        onCancelEdit = onOpenCalendar;

        onAction = onOpenAgentProfile;

        size = onRefresh;

        onEdit = onOpenSettings;

        expanded = emptyMessage;

        onDone = onFailure;

        onChange = onRefresh2;

        onSave = onToggleSeason;

        onMarkerClick = onToggleParkingSpots;

        onSelect = onToggleOpenChairlifts;

        onPin = onToggleOpenSlopes;

        onHide = onOpenTripPlanner;

        onMapClick = onAddResort;

        onLoad = onBack;

        this.modifier = modifier;

        this.changedFlags = changedFlags;

        this.defaultFlags = defaultFlags;

    }

    @Override
    public final Object invoke(Object token, Object $changed) {

        switch (mode) {

            case 0: {

                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) token;

                int $changed2 = androidx.compose.runtime.d_2.e0(changedFlags | 1);

                int $default = androidx.compose.runtime.d_2.e0(defaultFlags);

                // Restores the RouteRegistration types that the trip constructors stored in the
                // Callback and Function0 slots.
                RouteRegistration markerRoute = (RouteRegistration) onMarkerClick;

                RouteRegistration loadRoute = (RouteRegistration) onLoad;

                functions.Function1 cancelEdit = onCancelEdit;

                // Both trip composables take the flags and routes first and the state, snapshot
                // and expanded flag last, unlike the constructor order. Swapping two arguments of
                // the same type here would still compile but would wire the wrong callback.
                OngoingTripComposables.OngoingTripContent($changed2, $default, markerRoute, loadRoute, $composer, modifier, (ViewSize) size, (TripState) state, onAction, onChange, onSelect, onPin, onHide, onMapClick, (functions.Function0) onEdit, (functions.Function0) onDone, cancelEdit, onSave, (LiveSnapshot) target, expanded);

                return coroutine.UnitValue.INSTANCE;

            }

            case 1: {

                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) token;

                int $changed2 = androidx.compose.runtime.d_2.e0(changedFlags | 1);

                int $default = androidx.compose.runtime.d_2.e0(defaultFlags);

                RouteRegistration markerRoute = (RouteRegistration) onMarkerClick;

                RouteRegistration loadRoute = (RouteRegistration) onLoad;

                // Receives exactly the same arguments as case 0, so the two trip modes differ only
                // in which composable is called.
                OngoingTripComposables.OngoingTripScreen($changed2, $default, markerRoute, loadRoute, $composer, modifier, (ViewSize) size, (TripState) state, onAction, onChange, onSelect, onPin, onHide, onMapClick, (functions.Function0) onEdit, (functions.Function0) onDone, onCancelEdit, onSave, (LiveSnapshot) target, expanded);

                return coroutine.UnitValue.INSTANCE;

            }

            // Reached only through the mode-2 constructor, since mode is final and the three
            // constructors set 0, 1 and 2.
            default: {

                androidx.compose.runtime.j_2 $composer = (androidx.compose.runtime.j_2) token;

                int $changed2 = androidx.compose.runtime.d_2.e0(changedFlags | 1);

                int $default = androidx.compose.runtime.d_2.e0(defaultFlags);

                ScreenNavigation backNavigation = (ScreenNavigation) onLoad;

                // The String and List casts match mode 2's tripId and onFailure. The argument
                // order follows the mode-2 constructor's parameter order one for one.
                SkiResortsComposables.OfflineMapsScreen((UserProfile) state, (String) target, onCancelEdit, onAction, (OfflineMapsState) size, (OfflineMapsConfig) onEdit, expanded, (List) onDone, onChange, onSave, (functions.Function1) onMarkerClick, onSelect, onPin, onHide, onMapClick, backNavigation, modifier, $composer, $changed2, $default);

                return coroutine.UnitValue.INSTANCE;

            }

        }

    }

}
