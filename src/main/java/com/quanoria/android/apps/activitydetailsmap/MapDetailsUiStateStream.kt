package com.quanoria.android.apps.activitydetailsmap

import activitymap.ActivityMapData
import app.chart.tripChartData
import chart.ChartState
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.base.ApplicationType
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import trips.TripRecord
import user.UserProfile

/** The map screen's states: [MapDetailsLoadingState], [MapDetailsErrorState] and [MapContentState]. */
typealias MapDetailsUiState = MapUiState

/** Until the trip, the account, the chart mode and the selection have all been given. */
data object MapDetailsLoadingState : MapDetailsUiState

/**
 * The map screen's state from the trip, the account, the chart mode and the selected point: the
 * trip charted in the mode (imperial units when [isImperial], else the settings' distance unit),
 * or an error when the trip is gone.
 */
fun mapDetailsUiStateStream(
    preferences: DataStore2,
    isImperial: Boolean,
): suspend (TripRecord?, UserProfile?, ChartMode, String?) -> MapDetailsUiState = { trip, user, mode, selected ->
    if (trip == null) {
        MapDetailsErrorState("Trip not found")
    } else {
        val unit = if (isImperial) Unit.IMPERIAL else (preferences as TripDataStore).distanceUnit()
        val data = ActivityMapData(trip.details.name, tripChartData(trip, mode, ChartTimeMode.REAL_TIME), selected, unit)
        MapContentState(data, user, "bike" == ApplicationType.BOAT.value)
    }
}

/** The trip charted on the map: the screen's [MapContentState]. */
typealias MapDetailsReadyState = MapContentState

val MapContentState.title: String get() = mapData.title

/** The chart panel's and the map's data. */
val MapContentState.chartData: ChartState get() = mapData

/** A boat's trip charts only speeds. */
val MapContentState.hideElevation: Boolean get() = isBoat
