/*
 * Room-backed WaypointDao. insertWaypoints writes every waypoint through one reused INSERT OR
 * REPLACE statement in a write transaction. getWaypoints hands its read to a TripQueryAction block
 * on a read-only connection.
 */
package com.quanoria.android.apps.roomtrip.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.callbacks.TripQueryAction
import app.model.Waypoint

class WaypointDaoImpl(__db: RoomDatabase) : WaypointDao {

    val db: RoomDatabase = __db

    override suspend fun insertWaypoints(waypoints: List<Waypoint>) {
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `waypoint` (`primaryId`,`id`,`trip_id`,`description`,`trip_point_id`,`timestamp`,`latitude`,`longitude`,`elevation`) VALUES (?,?,?,?,?,?,?,?,?)"
            )
            // finally closes the statement even when a step throws, and the exception then rolls
            // back the whole batch.
            try {
                for (waypoint in waypoints) {
                    val primaryId = waypoint.primaryId
                    if (primaryId == null) statement.bindNull(1) else statement.bindLong(1, primaryId)
                    // id and tripPointId are widened to Long, and elevation to Double, to fit the
                    // bind calls.
                    statement.bindLong(2, waypoint.id.toLong())
                    statement.bindText(3, waypoint.tripId)
                    statement.bindText(4, waypoint.description)
                    statement.bindLong(5, waypoint.tripPointId.toLong())
                    statement.bindLong(6, waypoint.timestamp)
                    statement.bindDouble(7, waypoint.latitude)
                    statement.bindDouble(8, waypoint.longitude)
                    statement.bindDouble(9, waypoint.elevation.toDouble())
                    statement.step()
                    // Each column is rebound for every waypoint, so bindings kept across reset()
                    // never leak into the next row.
                    statement.reset()
                }
            } finally {
                statement.close()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getWaypoints(tripId: String): List<Waypoint> =
        performSuspending(db, true, false, TripQueryAction(tripId, 10) as (SQLiteConnection) -> List<Waypoint>)
}
