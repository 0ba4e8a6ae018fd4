/*
 * Writes and watches boat log rows for Room. insertLog runs one INSERT OR REPLACE, binding the
 * entry's eighteen fields in column order. observeLogs returns a flow that reruns TripQueryAction
 * for the trip whenever boat_log changes.
 */
package com.quanoria.android.apps.roomtrip.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.callbacks.TripQueryAction
import app.model.BoatLogEntry
import kotlinx.coroutines.flow.Flow

class BoatLogDaoImpl(__db: RoomDatabase) : BoatLogDao {

    val db: RoomDatabase = __db

    override suspend fun insertLog(log: BoatLogEntry) {
        // The arguments false and true make this a writing call run inside a transaction, so the
        // insert commits as one unit. OR REPLACE overwrites any row with the same key.
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `boat_log` (`log_id`,`trip_id`,`date`,`latitude`,`longitude`,`notes`,`heading`,`elapsed_time`,`elapsed_distance`,`engine_is_on`,`engine_time`,`engine_fuel_notes`,`temperature`,`wind_speed`,`wind_direction`,`cloudiness`,`humidity`,`pressure`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            )
            // close runs in finally, so the statement is released even when binding or stepping
            // throws.
            try {
                statement.bindText(1, log.logId)
                statement.bindText(2, log.tripId)
                statement.bindLong(3, log.date)
                statement.bindDouble(4, log.latitude)
                statement.bindDouble(5, log.longitude)
                statement.bindText(6, log.notes)
                // A missing heading binds NULL, and a Float binds as a double, so 12.5f is stored
                // as 12.5.
                val heading = log.heading
                if (heading == null) statement.bindNull(7) else statement.bindDouble(7, heading.toDouble())
                statement.bindLong(8, log.elapsedTime)
                statement.bindDouble(9, log.elapsedDistance.toDouble())
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(10, if (log.engineIsOn) 1 else 0)
                statement.bindLong(11, log.engineTime)
                statement.bindText(12, log.engineFuelNotes)
                // The six weather values fill parameters 13 to 18 in this order: temperature binds
                // at 13 and pressure at 18. Any null binds NULL.
                val weather = listOf(log.temperature, log.windSpeed, log.windDirection, log.cloudiness, log.humidity, log.pressure)
                for ((index, value) in weather.withIndex()) {
                    if (value == null) statement.bindNull(13 + index) else statement.bindDouble(13 + index, value.toDouble())
                }
                // step runs the insert once, and nothing is read back.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeLogs(tripId: String): Flow<List<BoatLogEntry>> =
        createFlow(db, false, arrayOf("boat_log"), TripQueryAction(tripId, 3) as (SQLiteConnection) -> List<BoatLogEntry>)
}
