package com.quanoria.android.apps.activitydetailsquickrides

import app.ui.screens.DisplayFormatter
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import kotlin.coroutines.Continuation
import stats.RideStats
import trips.TripRecord
import user.UserProfile

/** Until the trip and the account have loaded. */
data object LoadingState : QuickRidesContentState

/**
 * The quick rides screen's state from the trip and the account: each quick ride of the trip as a
 * row (time, distance, top and average speed in the settings' units), or an error when the trip
 * is gone.
 */
class `QuickRidesViewModelKt$quickRidesUiStateStream$1`(
    private val display: DisplayUnits,
    private val preferences: DataStore2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (TripRecord?, UserProfile?) -> QuickRidesContentState {

    override suspend fun invoke(trip: TripRecord?, user: UserProfile?): QuickRidesContentState {
        if (trip == null) return ErrorState("Trip not found")
        val formatter = display as DisplayFormatter
        val settings = preferences as TripDataStore
        val distanceUnit = settings.distanceUnit()
        val speedUnit = settings.speedUnit()
        val rides = trip.quickTrips.map {
            val distance = formatter.formatDistance(distanceUnit, it.distance, null)
            RideStats(
                formatter.formatDuration(it.timeElapsed),
                distance.substringBeforeLast(' ') to distance.substringAfterLast(' '),
                formatter.formatSpeed(speedUnit, it.maxSpeed, null),
                formatter.formatSpeed(speedUnit, it.avgSpeed, null),
            )
        }
        return QuickRidesContent(ArrayList(rides), user)
    }
}
