package com.quanoria.android.apps.uitrip

import app.trip.SaveTripState

/** Hands the save screen the trip that was finished last. */
interface TripHandler {
    suspend fun lastTripState(): SaveTripState?
}
