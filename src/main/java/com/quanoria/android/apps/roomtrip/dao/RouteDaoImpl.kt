/*
 * Room-backed RouteDao over the paddle_spot table. replaceSpots wipes and refills the table inside
 * one write transaction. observeSpots turns the title-ordered SELECT into a Flow that Room re-runs
 * whenever paddle_spot is invalidated, for example after replaceSpots commits.
 */
package com.quanoria.android.apps.roomtrip.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.quanoria.android.apps.roomtrip.model.RoomPaddleSpot
import kotlinx.coroutines.flow.Flow

class RouteDaoImpl(__db: RoomDatabase) : RouteDao {

    val db: RoomDatabase = __db

    override suspend fun replaceSpots(spots: List<RoomPaddleSpot>) {
        // Write transaction: the DELETE and all the INSERTs commit together, so observers never
        // see the emptied table on its own. An empty spots list just leaves the table empty.
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            connection.prepare("DELETE FROM paddle_spot").use { it.step() }
            connection.prepare(
                "INSERT OR REPLACE INTO `paddle_spot` (`id`,`title`,`latitude`,`longitude`,`body_of_water`,`features`) VALUES (?,?,?,?,?,?)"
            ).use { statement ->
                for (spot in spots) {
                    // Every column is rebound on each pass, so no value from the previous spot
                    // survives reset(), which keeps bindings.
                    statement.bindLong(1, spot.id)
                    statement.bindText(2, spot.title)
                    statement.bindDouble(3, spot.latitude)
                    statement.bindDouble(4, spot.longitude)
                    val bodyOfWater = spot.bodyOfWater
                    // A null body of water is stored as SQL NULL, and observeSpots reads it back
                    // as null through isNull(4).
                    if (bodyOfWater == null) statement.bindNull(5) else statement.bindText(5, bodyOfWater)
                    statement.bindText(6, spot.features)
                    statement.step()
                    statement.reset()
                }
            }
        }
    }

    override fun observeSpots(): Flow<List<RoomPaddleSpot>> =
        createFlow(db, false, arrayOf("paddle_spot")) { connection: SQLiteConnection ->
            connection.prepare("SELECT id, title, latitude, longitude, body_of_water, features FROM paddle_spot ORDER BY title").use { statement ->
                val spots = ArrayList<RoomPaddleSpot>()
                while (statement.step()) {
                    spots.add(
                        RoomPaddleSpot(
                            statement.getLong(0), statement.getText(1), statement.getDouble(2), statement.getDouble(3),
                            if (statement.isNull(4)) null else statement.getText(4), statement.getText(5),
                        )
                    )
                }
                spots
            }
        }
}
