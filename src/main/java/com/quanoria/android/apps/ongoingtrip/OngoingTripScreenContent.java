/*
 * Stores the twenty-two arguments of TripMapScreen plus three flag words and calls TripMapScreen
 * with them each time it is invoked with a composer. Nothing changes between construction and the
 * call. The invoke method copies each field into a local, derives the three flag values and
 * forwards them together with the composer.
 */
package com.quanoria.android.apps.ongoingtrip;

import app.navigation3.RouteNavigationLambda;
import app.ui.screens.DisplayUnits;
import com.quanoria.android.apps.corelocation.LocationTracker;

/**
 * Re-invokes TripMapScreen with every captured argument. The field named coroutineScope holds
 * the DisplayUnits passed in, and listState holds the RouteNavigationLambda. The argument order in
 * invoke must match the TripMapScreen parameter list exactly. Many of the Func0 callbacks
 * share a type, so a swap would compile and silently wire the wrong action.
 */
public final class OngoingTripScreenContent implements functions.Func2 {
    public final tripdata.Trip tripData;
    public final tripdata.TripPosition config;
    public final kotlinx.coroutines.flow.Y_2 tripFlow;
    public final DisplayUnits coroutineScope;
    /**
     * Four Func0 callbacks come before the route lambda, and nine more come after the two Func1
     * callbacks; TripMapScreen receives them in exactly this field order.
     */
    public final functions.Func0 onAddPhoto;
    public final functions.Func0 onAddNote;
    public final functions.Func0 onRemove;
    public final functions.Func0 onDone;
    public final RouteNavigationLambda listState;
    /**
     * These are the only two one-argument callbacks, passed between the route lambda and the
     * trip-open callback.
     */
    public final functions.Func1 onScroll;
    public final functions.Func1 onSelect;
    public final functions.Func0 onTripOpen;
    public final functions.Func0 onTripClose;
    public final functions.Func0 onStart;
    public final functions.Func0 onStop;
    public final functions.Func0 onRefresh;
    public final functions.Func0 onShare;
    public final functions.Func0 onEdit;
    public final functions.Func0 onDelete;
    public final functions.Func0 onExport;
    /**
     * Location source handed to TripMapScreen just before the modifier.
     */
    public final LocationTracker locationProvider;
    public final androidx.compose.ui.p modifier;
    /**
     * First flag word; only this one gets bit 0 set before going through d_2.e0, so 8 becomes 9.
     */
    public final int changedFlags;
    /**
     * The second and third flag words go through d_2.e0 as stored, without the extra bit.
     */
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The invoke method reads fields by name, so assigning a parameter to the wrong field here
     * would pass it to the wrong TripMapScreen slot.
     */
    public OngoingTripScreenContent(tripdata.Trip tripData, tripdata.TripPosition config, kotlinx.coroutines.flow.Y_2 tripFlow, DisplayUnits displayUnits, functions.Func0 onAddPhoto, functions.Func0 onAddNote, functions.Func0 onRemove, functions.Func0 onDone, RouteNavigationLambda routeNavigationLambda, functions.Func1 onScroll, functions.Func1 onSelect, functions.Func0 onTripOpen, functions.Func0 onTripClose, functions.Func0 onStart, functions.Func0 onStop, functions.Func0 onRefresh, functions.Func0 onShare, functions.Func0 onEdit, functions.Func0 onDelete, functions.Func0 onExport, LocationTracker locationTracker, androidx.compose.ui.p modifier, int changedFlags, int changedFlags2, int changedFlags3) {
        this.tripData = tripData;
        this.config = config;
        this.tripFlow = tripFlow;
        this.coroutineScope = displayUnits;
        this.onAddPhoto = onAddPhoto;
        this.onAddNote = onAddNote;
        this.onRemove = onRemove;
        this.onDone = onDone;
        this.listState = routeNavigationLambda;
        this.onScroll = onScroll;
        this.onSelect = onSelect;
        this.onTripOpen = onTripOpen;
        this.onTripClose = onTripClose;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onExport = onExport;
        this.locationProvider = locationTracker;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first untyped argument and is cast before use; if it is not
        // that type, the call fails with ClassCastException.
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        int changed = androidx.compose.runtime.d_2.e0(this.changedFlags | 1);
        tripdata.Trip tripData = this.tripData;
        tripdata.TripPosition config = this.config;
        kotlinx.coroutines.flow.Y_2 tripFlow = this.tripFlow;
        DisplayUnits displayUnits = this.coroutineScope;
        functions.Func0 onAddPhoto = this.onAddPhoto;
        functions.Func0 onAddNote = this.onAddNote;
        functions.Func0 onRemove = this.onRemove;
        functions.Func0 onDone = this.onDone;
        RouteNavigationLambda routeNavigationLambda = this.listState;
        functions.Func1 onScroll = this.onScroll;
        functions.Func1 onSelect = this.onSelect;
        functions.Func0 onTripOpen = this.onTripOpen;
        functions.Func0 onTripClose = this.onTripClose;
        functions.Func0 onStart = this.onStart;
        functions.Func0 onStop = this.onStop;
        functions.Func0 onRefresh = this.onRefresh;
        functions.Func0 onShare = this.onShare;
        functions.Func0 onEdit = this.onEdit;
        functions.Func0 onDelete = this.onDelete;
        functions.Func0 onExport = this.onExport;
        LocationTracker locationTracker = this.locationProvider;
        androidx.compose.ui.p modifier = this.modifier;
        int changed2 = androidx.compose.runtime.d_2.e0(this.changedFlags2);
        int changed3 = androidx.compose.runtime.d_2.e0(this.changedFlags3);
        // The modifier is cast through Object to Modifier, which throws ClassCastException if the
        // stored instance is not a Modifier; the three flag values go last, after the composer.
        OngoingTripScreenKt.TripMapScreen(tripData, config, tripFlow, displayUnits, onAddPhoto, onAddNote, onRemove, onDone, routeNavigationLambda, onScroll, onSelect, onTripOpen, onTripClose, onStart, onStop, onRefresh, onShare, onEdit, onDelete, onExport, locationTracker, (androidx.compose.ui.Modifier) (Object) modifier, composer, changed, changed2, changed3);
        return coroutine.UnitValue.INSTANCE;
    }
}
