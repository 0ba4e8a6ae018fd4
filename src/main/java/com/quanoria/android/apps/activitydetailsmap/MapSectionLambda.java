/*
 * Captures the arguments of one of six screen-level composable calls and replays the chosen one
 * with the composer given to invoke. Each constructor fixes the variant and spreads its parameters
 * over the same untyped slots (subject, detail, action, trailing and the two Function-typed
 * callbacks), and invoke casts those slots back to the target's parameter types, so what a slot
 * holds changes per variant. Variants are 0 map details, 1 segment details, 2 settings, 3 boat log
 * notes, 4 paddle spots, and any other value the park resorts search bar; only the String
 * constructor sets 5.
 */
package com.quanoria.android.apps.activitydetailsmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.p;

import app.navigation3.RouteRegistration;
import app.navigation3.ScreenNavigation;
import app.ui.screens.DisplayUnits;

import logbook.BoatLogUiState;

import callbacks.NoArgCallback;
import callbacks.OneArgCallback;
import callbacks.TwoArgCallback;

import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsScreenKt;
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsState;
import com.quanoria.android.apps.settings.SettingsScreenKt;
import com.quanoria.android.apps.settings.SettingsViewModel;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;
import com.quanoria.android.barometer.boatlog.BoatLogScreenKt;
import com.quanoria.android.barometer.paddlespots.PaddleSpotsScreenKt;
import com.quanoria.android.barometer.parkresorts.ParkResortsComposables;

import coroutine.UnitValue;

import java.util.List;

import com.quanoria.android.barometer.paddlespots.PaddleSpotsUiState;

public final class MapSectionLambda implements TwoArgCallback {
    public final int variant;
    public final Object subject;
    public final Object detail;
    public final kotlin.Function firstCallback;
    public final kotlin.Function secondCallback;
    public final Object action;
    public final Object trailing;
    public final p modifier;
    public final int changed;

    /**
     * Variant 4; like every constructor here, its parameters follow the order of the call invoke
     * makes, with the unit in action and the navigation in trailing.
     */
    public MapSectionLambda(PaddleSpotsUiState paddleSpotsState, DisplayUnits displayUnits, Unit unit, OneArgCallback firstCallback, OneArgCallback secondCallback, ScreenNavigation screenNavigation, p pVar, int i5) {
        int i6 = 4;
        this.variant = i6;
        this.subject = paddleSpotsState;
        this.detail = displayUnits;
        this.action = unit;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.trailing = screenNavigation;
        this.modifier = pVar;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Integer) obj2).intValue();
        // changed is ORed with 1 before e0, e.g. 8 becomes 9; the result is the last argument of
        // whichever call runs.
        final int i = androidx.compose.runtime.d_2.e0(this.changed | 1);

        switch (this.variant) {
            case 0:
                // Map details reads the NoArgCallback from action and the navigation from
                // trailing; a slot holding another type throws ClassCastException here.
                ActivityDetailsMapScreenKt.MapDetailsScreen((MapUiState) this.subject, (DisplayUnits) this.detail, (OneArgCallback) this.firstCallback, (OneArgCallback) this.secondCallback, (NoArgCallback) this.action, (ScreenNavigation) this.trailing, (Modifier) this.modifier, composer, i);
                break;
            case 1:
                NoArgCallback trailingAction = (NoArgCallback) this.trailing;
                // For segment details, trailing holds a second NoArgCallback and detail the
                // display units, which are passed after action.
                SegmentDetailsScreenKt.SegmentDetailsScreen((SegmentDetailsState) this.subject, (OneArgCallback) this.firstCallback, (OneArgCallback) this.secondCallback, (NoArgCallback) this.action, (DisplayUnits) this.detail, trailingAction, (Modifier) this.modifier, composer, i);
                break;
            case 2:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.trailing;
                // Settings reuses firstCallback for a ScreenNavigation and secondCallback for a
                // RouteRegistration, so these Function-typed slots do not always hold callbacks;
                // the view model from trailing is passed after the modifier.
                SettingsScreenKt.SettingsScreen((NoArgCallback) this.action, (RouteRegistration) this.subject, (RouteRegistration) this.detail, (ScreenNavigation) this.firstCallback, (RouteRegistration) this.secondCallback, (Modifier) this.modifier, settingsViewModel, composer, i);
                break;
            case 3:
                // Boat log notes takes its TwoArgCallback from detail and two more OneArgCallbacks
                // from action and trailing.
                BoatLogScreenKt.BoatLogNotes((BoatLogUiState) this.subject, (OneArgCallback) this.firstCallback, (OneArgCallback) this.secondCallback, (TwoArgCallback) this.detail, (OneArgCallback) this.action, (OneArgCallback) this.trailing, (Modifier) this.modifier, composer, i);
                break;
            case 4:
                PaddleSpotsScreenKt.PaddleSpotsScreen((PaddleSpotsUiState) this.subject, (DisplayUnits) this.detail, (Unit) this.action, (OneArgCallback) this.firstCallback, (OneArgCallback) this.secondCallback, (ScreenNavigation) this.trailing, (Modifier) this.modifier, composer, i);
                break;
            default:
                // Default branch, reached by variant 5 and any unlisted value; subject must be the
                // search String and detail the List.
                ParkResortsComposables.ParkResortsSearchBar((String) this.subject, (OneArgCallback) this.firstCallback, (NoArgCallback) this.action, (List) this.detail, (OneArgCallback) this.secondCallback, (NoArgCallback) this.trailing, (Modifier) this.modifier, composer, i);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Variant 1 constructor for segment details.
     */
    public MapSectionLambda(SegmentDetailsState segmentDetailsState, OneArgCallback firstCallback, OneArgCallback secondCallback, NoArgCallback action, DisplayUnits displayUnits, NoArgCallback trailingAction, p pVar, int i5) {
        int i6 = 1;
        this.variant = i6;
        this.subject = segmentDetailsState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.detail = displayUnits;
        this.trailing = trailingAction;
        this.modifier = pVar;
        this.changed = i5;
    }

    /**
     * Variant 0 constructor for the map details screen; its parameters appear in the same order as
     * in the MapDetailsScreen call.
     */
    public MapSectionLambda(MapUiState mapUiState, DisplayUnits displayUnits, OneArgCallback firstCallback, OneArgCallback secondCallback, NoArgCallback action, ScreenNavigation screenNavigation, p pVar, int i5) {
        int i6 = 0;
        this.variant = i6;
        this.subject = mapUiState;
        this.detail = displayUnits;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.trailing = screenNavigation;
        this.modifier = pVar;
        this.changed = i5;
    }

    /**
     * Variant 3 constructor; its parameter order is the one BoatLogNotes takes.
     */
    public MapSectionLambda(BoatLogUiState boatLogState, OneArgCallback firstCallback, OneArgCallback secondCallback, TwoArgCallback twoArgCallback, OneArgCallback action, OneArgCallback trailingCallback, p pVar, int i5) {
        int i6 = 3;
        this.variant = i6;
        this.subject = boatLogState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.detail = twoArgCallback;
        this.action = action;
        this.trailing = trailingCallback;
        this.modifier = pVar;
        this.changed = i5;
    }

    /**
     * Variant 2 constructor; its parameter order matches SettingsScreen's, with the view model
     * after the modifier and the navigation landing in firstCallback.
     */
    public MapSectionLambda(NoArgCallback action, RouteRegistration routeRegistration, RouteRegistration routeRegistration2, ScreenNavigation screenNavigation, RouteRegistration routeRegistration3, p pVar, SettingsViewModel settingsViewModel, int i5) {
        int i6 = 2;
        this.variant = i6;
        this.action = action;
        this.subject = routeRegistration;
        this.detail = routeRegistration2;
        this.firstCallback = screenNavigation;
        this.secondCallback = routeRegistration3;
        this.modifier = pVar;
        this.trailing = settingsViewModel;
        this.changed = i5;
    }

    /**
     * Variant 5 constructor for the park resorts search bar, in the same parameter order as
     * ParkResortsSearchBar.
     */
    public MapSectionLambda(String str, OneArgCallback firstCallback, NoArgCallback action, List list, OneArgCallback secondCallback, NoArgCallback trailingAction, p pVar, int i5) {
        int i6 = 5;
        this.variant = i6;
        this.subject = str;
        this.firstCallback = firstCallback;
        this.action = action;
        this.detail = list;
        this.secondCallback = secondCallback;
        this.trailing = trailingAction;
        this.modifier = pVar;
        this.changed = i5;
    }
}
