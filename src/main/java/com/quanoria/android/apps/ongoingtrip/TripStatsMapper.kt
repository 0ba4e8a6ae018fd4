/*
 * Formats trip statistics into display strings and emits them, and null stats emit null. Average
 * speed, maximum speed and distance use the units read from the data store. Duration is formatted
 * without a unit.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import kotlinx.coroutines.flow.FlowCollector
import trip.TripStats
import uimodel.TripStatsUiState

class TripStatsMapper(
    private val upstream: FlowCollector<TripStatsUiState?>,
    private val viewModel: OngoingTripViewModel
) : FlowCollector<TripStats?> {
    override suspend fun emit(value: TripStats?) {
        val result = value?.let {
            val t = viewModel.displayFormatter
            // Units are read again for each emission, so a setting change applies to the next
            // stats value.
            val ts = (viewModel.dataStore as TripDataStore)
            val distanceUnits = ts.distanceUnit()
            val speedUnits = ts.speedUnit()

            val speedAvg = t.formatSpeed(speedUnits, it.averageSpeed, null)
            val speedMax = t.formatSpeed(speedUnits, it.maxSpeed, null)
            // Duration takes no unit or extra argument, unlike the speed and distance calls.
            val duration = t.formatDuration(it.duration)
            val distance = t.formatDistance(distanceUnits, it.distance, null)

            TripStatsUiState(speedAvg = speedAvg, speedMax = speedMax, duration = duration, distance = distance)
        }

        upstream.emit(result)
    }
}
