/*
 * Builds the Room offline maps database in a named file, then writes one area and reads it back
 * through raw prepared statements on a single connection. This shows that the offline_map_entity
 * table and the columns the insert names exist. The insert and the select run inside one
 * performSuspending block, so they share that connection. The file on disk is checked afterwards,
 * and the database is closed in finally even when an assertion fails.
 */
package com.quanoria.android.apps.roomofflinemaps

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineMapsDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theDatabaseIsCreatedWithItsSchemaAndKeepsAnArea() {
        val db = Room.databaseBuilder(context, OfflineMapsDatabase::class.java, "offline-maps-database").build()
        try {
            // The two flags ask for a writable connection inside a transaction, which the INSERT
            // needs; the block's last expression, result, becomes names.
            val names = runBlocking { performSuspending(db, false, true) { connection ->
                val insert = connection.prepare(
                    "INSERT INTO offline_map_entity (name, longitude_west, latitude_north, longitude_east, latitude_south, trip_id, ski_resort_id) VALUES (?, ?, ?, ?, ?, ?, ?)"
                )
                insert.bindText(1, "Tatry")
                insert.bindDouble(2, 19.7)
                insert.bindDouble(3, 49.3)
                insert.bindDouble(4, 20.3)
                insert.bindDouble(5, 49.1)
                // trip_id is bound to NULL, so the insert succeeds only if that column accepts
                // nulls.
                insert.bindNull(6)
                insert.bindLong(7, 4)
                insert.step()
                insert.close()
                val query = connection.prepare("SELECT name FROM offline_map_entity WHERE ski_resort_id = ?")
                query.bindLong(1, 4)
                val result = ArrayList<String>()
                // step returns true for each row found, so the result has one name per area with
                // ski_resort_id 4, and it is empty if there are none.
                while (query.step()) result.add(query.getText(0))
                query.close()
                result
            } }
            assertEquals(listOf("Tatry"), names)
            assertTrue(context.getDatabasePath("offline-maps-database").exists())
        } finally {
            db.close()
        }
    }
}
