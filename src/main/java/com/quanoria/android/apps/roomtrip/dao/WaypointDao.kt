package com.quanoria.android.apps.roomtrip.dao

import app.model.Waypoint

/** The DAO of the waypoints marked on trips (`waypoint`). */
interface WaypointDao {

    suspend fun insertWaypoints(waypoints: List<Waypoint>)

    /** The waypoints of one trip in the order they were stored. */
    suspend fun getWaypoints(tripId: String): List<Waypoint>
}
