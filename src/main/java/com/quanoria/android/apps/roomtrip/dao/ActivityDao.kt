package com.quanoria.android.apps.roomtrip.dao

import app.model.TripPoint

/** The recorded points of the trips (`trip_point`). */
interface ActivityDao {

    suspend fun insertPoints(points: List<TripPoint>)

    suspend fun deletePoints(points: List<TripPoint>)

    /** The points of one trip in the order they were stored. */
    suspend fun getPoints(tripId: String): List<TripPoint>
}
