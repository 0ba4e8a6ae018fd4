package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase

class TripAdapters(__db: RoomDatabase) {

    /**
     * The adapters are built once per instance and reused by each write made through it.
     */
    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(5)
    val deleteOrUpdateAdapter: TableDeleteOrUpdateAdapter = TableDeleteOrUpdateAdapter(2)
}
