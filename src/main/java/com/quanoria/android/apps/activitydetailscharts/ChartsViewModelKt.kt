/*
 * Turns a trip result and a profile result into a charts UI state. Loading and error results map
 * straight through. A success builds a ChartsConfig from four chart series and the unit
 * preferences, then pairs it with the profile when that loaded.
 */
package com.quanoria.android.apps.activitydetailscharts

import android.support.v4.media.session.a_2
import charts.ChartsConfig
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import profile.UserProfile
import result.ResultError
import result.ResultLoading
import result.ResultState
import result.ResultSuccess
import trips.TripRecord
import util.errorMessage

/**
 * Only rideModelStream decides the state. A profile stream that is still loading or has failed
 * gives a null profile, not Loading or Error.
 */
internal suspend fun chartsUiStateStream(
    preferences: TripDataStore,
    isBoat: Boolean,
    rideModelStream: ResultState,
    userProfileStream: ResultState,
    resampledChartTypeStatus: ChartTimeMode,
): ChartsUiState = when (rideModelStream) {
    is ResultLoading -> Loading
    is ResultError -> Error(description = rideModelStream.exception?.let {
        // With a null exception the description is the literal "Error".
        errorMessage(it)
    } ?: "Error")

    is ResultSuccess -> {
        // An unchecked cast: a success holding anything other than a TripRecord throws
        // ClassCastException here.
        val data = rideModelStream.data as TripRecord
        val distanceUnit = preferences.distanceUnit()
        val elevationUnit = preferences.elevationUnit()
        val speedUnit = preferences.speedUnit()

        // Boat activities additionally use their own speed and distance units
        val maxSpeedUnit = if (isBoat) preferences.boatSpeedUnit() else null
        // For non-boat activities both boat units stay null and are passed as null into
        // ChartsConfig.
        val maxDistanceUnit = if (isBoat) preferences.boatDistanceUnit() else null

        // The series are ordered elevation/distance, elevation/time, speed/distance, speed/time,
        // all using the same time mode. The five units that follow are positional.
        val chartConfigStream = ChartsConfig(
            a_2.A(data, ChartMode.ELEVATION_OVER_DISTANCE, resampledChartTypeStatus),
            a_2.A(data, ChartMode.ELEVATION_OVER_TIME, resampledChartTypeStatus),
            a_2.A(data, ChartMode.SPEED_OVER_DISTANCE, resampledChartTypeStatus),
            a_2.A(data, ChartMode.SPEED_OVER_TIME, resampledChartTypeStatus),
            distanceUnit,
            elevationUnit,
            speedUnit,
            maxDistanceUnit,
            maxSpeedUnit,
        )

        // The nullable cast lets a successful result carrying null data still produce a null
        // profile.
        val userProfile = userProfileStream.let {
            when (it) {
                is ResultSuccess -> it.data as UserProfile?
                else -> null
            }
        }
        // The inverse of isBoat: a boat activity gives false, any other gives true.
        val altitudeInMetres = !isBoat

        ChartsContentState(
            chartConfigStream,
            userProfile,
            altitudeInMetres,
        )
    }
}
