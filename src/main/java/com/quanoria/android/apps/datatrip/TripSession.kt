package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import equipment.SwitchList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import logstore.LogEntity
import trips.TripRecord

/** The trip being recorded: started, paused, resumed, marked with waypoints and finished. */
interface TripSession {
    /** The trip being recorded, or null; the ongoing-trip screen may change its activity type. */
    val tripFlow: MutableStateFlow<TripRecord?>

    /** Whether a trip is started or paused. */
    val isInTrip: Boolean

    /** Starts recording a trip of [activityType] from the location source; nothing if one is on. */
    suspend fun startTrip(activityType: ActivityType)

    suspend fun pause()

    suspend fun resume()

    /** Marks the last recorded point with [text] at the time [clock] gives. */
    suspend fun placeWaypoint(text: String, clock: () -> Long)

    /**
     * Starts a quick ride within the running trip: its time, distance and top speed count from
     * now; [automatic] tells a ride the app started from one the rider started (both count alike).
     */
    suspend fun startQuickRide(automatic: Boolean)

    /** Ends the quick ride, which the trip keeps among its quick trips. */
    suspend fun stopQuickRide()

    /** Stops recording and hands over the finished trip (state HISTORY), or null if none was on. */
    suspend fun finish(): TripRecord?

    /** Stops recording and drops the trip. */
    suspend fun discard()

    /** Stores a boat log entry, or replaces the one with its id. */
    suspend fun saveLog(log: LogEntity)

    /** The boat log entries of the trip [tripId], again after each change. */
    fun logs(tripId: String): Flow<List<LogEntity>>
}

/** The app-wide recorder of the current trip. */
interface TripFlowRepository : TripSession {
    val currentTrip: TripRecord?

    /** The boat's switches (engine, anchor, mooring lines, sails) as stored. */
    suspend fun switchList(): SwitchList

    suspend fun updateSwitches(switches: SwitchList)
}
