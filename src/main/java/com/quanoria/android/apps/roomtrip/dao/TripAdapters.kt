package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.model.QuickTrip

class TripAdapters(__db: RoomDatabase) : TripAdapterDao {

    /**
     * The adapters are built once per instance and reused by each write made through it.
     */
    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(5)
    val deleteOrUpdateAdapter: TableDeleteOrUpdateAdapter = TableDeleteOrUpdateAdapter(2)

    override suspend fun insertQuickTrips(quickTrips: List<QuickTrip>) {
        performSuspending(db, false, true, TripWriteAction(this, ArrayList(quickTrips), 0))
    }

    override suspend fun deleteQuickTrips(quickTrips: List<QuickTrip>) {
        performSuspending(db, false, true, TripWriteAction(this, ArrayList(quickTrips), 1))
    }
}
