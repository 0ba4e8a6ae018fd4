/*
 * Writes and reads trip points through Room. Each write copies the list into an
 * ActivityWriteAction, whose kind 0 inserts and kind 1 goes to the delete-or-update adapter, and
 * runs it on a writable connection inside a transaction. getPoints runs TripQueryAction on a
 * read-only connection without a transaction.
 */
package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.callbacks.TripQueryAction
import app.model.TripPoint

class ActivityAdapters(__db: RoomDatabase) : ActivityDao {

    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(6)
    val deleteOrUpdateAdapter: TableDeleteOrUpdateAdapter = TableDeleteOrUpdateAdapter(3)

    override suspend fun insertPoints(points: List<TripPoint>) {
        performSuspending(db, false, true, ActivityWriteAction(this, ArrayList(points), 0))
    }

    override suspend fun deletePoints(points: List<TripPoint>) {
        performSuspending(db, false, true, ActivityWriteAction(this, ArrayList(points), 1))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getPoints(tripId: String): List<TripPoint> =
        performSuspending(db, true, false, TripQueryAction(tripId, 6) as (SQLiteConnection) -> List<TripPoint>)
}
