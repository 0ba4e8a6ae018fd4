package com.quanoria.android.apps.uitrip

import android.content.Context
import app.trip.SaveTripState
import com.quanoria.android.apps.datatrip.TripFlowRepository
import com.quanoria.android.apps.datatrip.TripSession
import records.MapRouteData
import trips.TripRecord

/**
 * The app's hold on the trip being recorded ([session]) and on the one finished last. The save
 * screen shows the one being recorded, else the one finished last: its route and its distance (m),
 * time (ms) and average speed (m/s).
 */
class ActiveTripHolder(val session: TripFlowRepository, val context: Context) : TripHandler {
    private var lastTrip: TripRecord? = null

    val tripSession: TripSession get() = session

    fun currentTrip(): TripRecord? = session.currentTrip

    suspend fun placeWaypoint(text: String, clock: () -> Long) = session.placeWaypoint(text, clock)

    /** Drops [trip] if it is the one being recorded. */
    suspend fun remove(trip: TripRecord) {
        if (session.currentTrip?.details?.id == trip.details.id) session.discard()
    }

    /** Ends the recording; the finished trip waits for the save screen. */
    suspend fun finish(): TripRecord? = session.finish()?.also { lastTrip = it }

    override suspend fun lastTripState(): SaveTripState? = (currentTrip() ?: lastTrip)?.let {
        val d = it.details
        SaveTripState(it, MapRouteData(it.points), listOf(d.distance, d.duration, d.averageSpeed), d.name, d.activityType, false)
    }
}
