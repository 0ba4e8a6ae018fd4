/*
 * Inserts and deletes ski resort rows through Room. Each call copies the list into a
 * ParkResortsWriteAction, kind 0 for insert and kind 1 for the delete-or-update adapter, and runs
 * it on a writable connection inside a transaction.
 */
package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.quanoria.android.apps.roomtrip.model.RoomSkiResort

class ParkResortAdapters(__db: RoomDatabase) : ParkResortAdapterDao {

    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(4)
    val deleteOrUpdateAdapter: TableDeleteOrUpdateAdapter = TableDeleteOrUpdateAdapter(1)

    override suspend fun insertSkiResorts(resorts: List<RoomSkiResort>) {
        performSuspending(db, false, true, ParkResortsWriteAction(this, ArrayList(resorts), 0))
    }

    override suspend fun deleteSkiResorts(resorts: List<RoomSkiResort>) {
        performSuspending(db, false, true, ParkResortsWriteAction(this, ArrayList(resorts), 1))
    }
}
