/*
 * Room-backed TripsDao. Inserts and deletes run as write transactions, and getTrips runs one
 * read-only query filtered by progress flag, activity types and a date range.
 */
package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.callbacks.TripQueryAction
import model.Trip

class TripsDaoImpl(__db: RoomDatabase) : TripsDao {

    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(0)

    override suspend fun insertTrip(trip: Trip) {
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            insertAdapter.insert(connection, trip)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun deleteTrip(tripId: String) {
        // The whole delete is the TripQueryAction block, run inside a write transaction.
        performSuspending(db, false, true, TripQueryAction(tripId, 9) as (SQLiteConnection) -> Unit)
    }

    override suspend fun getTrips(inProgress: Int, activityTypes: List<String>, from: Long, to: Long): List<Trip> {
        val sql = StringBuilder("SELECT * FROM trip WHERE in_progress = ? AND activity_type_enum IN (")
        // Adds one placeholder per activity type, so two types give IN (?,?).
        appendPlaceholders(sql, activityTypes.size)
        sql.append(") AND date BETWEEN ? AND ? ORDER BY date DESC")
        // The types are copied, so the caller's later changes to the list don't reach the
        // bindings. BETWEEN keeps both from and to in the range.
        val query = TripFilterQuery(sql.toString(), inProgress, ArrayList(activityTypes), activityTypes.size, from, to)
        return performSuspending(db, true, false, query)
    }
}
