package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase

class ParkResortAdapters(__db: RoomDatabase) {

    /**
     * Both adapters are created once per instance and shared by every write action that uses it.
     */
    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(4)
    val deleteOrUpdateAdapter: TableDeleteOrUpdateAdapter = TableDeleteOrUpdateAdapter(1)
}
