/*
 * Room-side implementation of ParkResortsDao. getResorts builds a Flow that reruns a name-ordered
 * select whenever park_resort changes, and getResort delegates to ParkResortQuery kind 0. Both
 * updateResorts overloads run the interface's default two-step body inside
 * performInTransactionSuspending.
 */
package com.quanoria.android.apps.roomtrip.dao

import adapter.TableInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import model.ParkResort

class ParkResortsDaoImpl(__db: RoomDatabase) : ParkResortsDao {

    val db: RoomDatabase = __db
    val insertAdapter: TableInsertAdapter = TableInsertAdapter(3)

    override fun getResorts(): Flow<List<ParkResort>> =
        createFlow(db, false, arrayOf("park_resort")) { connection: SQLiteConnection ->
            connection.prepare("SELECT id, latitude, longitude, name, park_trails FROM park_resort ORDER BY name").use { statement ->
                val resorts = ArrayList<ParkResort>()
                // Columns are read by position in the order of the select list, so any change to
                // that list needs the same change here.
                while (statement.step()) {
                    resorts.add(
                        ParkResort(statement.getLong(0), statement.getDouble(1), statement.getDouble(2), statement.getText(3), statement.getText(4))
                    )
                }
                // An empty table gives an empty list, not null.
                resorts
            }
        }

    override suspend fun getResort(id: Long): ParkResort? =
        performSuspending(db, true, false, ParkResortQuery(id, 0)) as ParkResort?

    suspend fun updateResorts(resorts: ArrayList<ParkResort>) {
        performInTransactionSuspending(db) { super.updateResorts(resorts) }
    }

    override suspend fun updateResorts(resorts: List<ParkResort>) {
        performInTransactionSuspending(db) { super.updateResorts(resorts) }
    }
}
