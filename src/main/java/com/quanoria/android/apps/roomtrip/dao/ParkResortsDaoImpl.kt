package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import model.ParkResort

class ParkResortsDaoImpl(__db: RoomDatabase) : ParkResortsDao {

    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(3)

    suspend fun updateResorts(resorts: ArrayList<ParkResort>) {
        // super is needed here: an unqualified call would pick this ArrayList overload again and
        // recurse without end.
        performInTransactionSuspending(db) { super.updateResorts(resorts) }
    }
}
