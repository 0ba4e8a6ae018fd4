/*
 * Inserts, deletes and loads quick trips through Room. The two writes copy the list into a
 * TripWriteAction (kind 0 insert, kind 1 delete-or-update) and run it on a writable connection in
 * a transaction. getQuickTrips reads every quick_trip row of one trip, ordered by id, on a
 * read-only connection.
 */
package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.model.QuickTrip

class TripAdapters(__db: RoomDatabase) : TripAdapterDao {

    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(5)
    val deleteOrUpdateAdapter: TableDeleteOrUpdateAdapter = TableDeleteOrUpdateAdapter(2)

    override suspend fun insertQuickTrips(quickTrips: List<QuickTrip>) {
        performSuspending(db, false, true, TripWriteAction(this, ArrayList(quickTrips), 0))
    }

    override suspend fun deleteQuickTrips(quickTrips: List<QuickTrip>) {
        performSuspending(db, false, true, TripWriteAction(this, ArrayList(quickTrips), 1))
    }

    override suspend fun getQuickTrips(tripId: String): List<QuickTrip> =
        performSuspending(db, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare("SELECT * FROM quick_trip WHERE trip_id == ? ORDER BY id")
            try {
                statement.bindText(1, tripId)
                // Indexes are looked up by name, so they do not depend on the column order of
                // SELECT *, and a missing column throws before any row is read.
                val columns = listOf("primaryId", "trip_id", "id", "time_elapsed", "distance", "avg_speed", "max_speed")
                    .map { getColumnIndexOrThrow(statement, it) }
                val result = ArrayList<QuickTrip>()
                while (statement.step()) {
                    // Only primaryId is checked for SQL NULL. id is read as a Long and narrowed to
                    // Int, and the three REAL columns are narrowed to Float.
                    result.add(
                        QuickTrip(
                            if (statement.isNull(columns[0])) null else statement.getLong(columns[0]),
                            statement.getText(columns[1]),
                            statement.getLong(columns[2]).toInt(),
                            statement.getLong(columns[3]),
                            statement.getDouble(columns[4]).toFloat(),
                            statement.getDouble(columns[5]).toFloat(),
                            statement.getDouble(columns[6]).toFloat(),
                        )
                    )
                }
                result
            } finally {
                // Closed in finally, so the statement is released even when binding or reading
                // throws.
                statement.close()
            }
        }
}
