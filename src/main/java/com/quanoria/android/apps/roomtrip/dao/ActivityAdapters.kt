package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase

class ActivityAdapters(__db: RoomDatabase) {

    /**
     * Each instance builds its adapters once and every write action through it reuses them.
     */
    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(6)
    val deleteOrUpdateAdapter: TableDeleteOrUpdateAdapter = TableDeleteOrUpdateAdapter(3)
}
