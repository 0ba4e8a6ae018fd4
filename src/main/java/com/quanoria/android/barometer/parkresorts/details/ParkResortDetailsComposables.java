package com.quanoria.android.barometer.parkresorts.details;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.parks.ParkResortDetailsUI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The park resort details screen as the nav host and the merged content lambdas call it, with the
 * caller's Composer; the screen is drawn by ParkResortDetailsViews.kt. [navigation] reports the
 * screen view to the trails' map, which is the map screen's (MapScreens.TrailsMap), so it is not
 * used here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ParkResortDetailsComposables {
    private ParkResortDetailsComposables() {}

    /** The route park_resort_details_route/{id}; null modifier and view model take the defaults. */
    public static void ParkResortDetailsRoute(Function0 onBackClicked, Function0 navigation, Modifier modifier, ParkResortDetailsViewModel viewModel, Composer composer, int changed) {
        ParkResortDetailsViewsKt.ParkResortDetailsRouteContent(onBackClicked, modifier, viewModel, composer, changed & 1);
    }

    /** The park's name with a back button over its trails; nothing below the bar while [details] is null. */
    public static void ParkResortDetails(ParkResortDetailsUI details, Function1 onClick, Function0 onSelectAll, Function0 onBackClicked, Function0 navigation, Modifier modifier, Composer composer, int changed) {
        ParkResortDetailsViewsKt.ParkResortDetailsScaffold(details, onClick, onSelectAll, onBackClicked, modifier, composer, changed & 1);
    }

    /** The select-all toggle and the trail cards. */
    public static void ResortDetailsContent(ParkResortDetailsUI data, Function1 onClick, Function0 onSelectAll, Function0 navigation, Modifier modifier, Composer composer, int changed) {
        ParkResortDetailsViewsKt.ParkResortTrails(data, onClick, onSelectAll, modifier, composer, changed & 1);
    }
}
