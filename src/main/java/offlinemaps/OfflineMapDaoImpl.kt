/*
 * Reads and writes rows of the offline_map_entity table through Room's connection API. observeAll
 * builds a flow that runs its SELECT again whenever Room sees that table change, and maps each row
 * to an OfflineMapEntity. insert binds an entity's fields into an INSERT inside a suspending write
 * transaction and returns the new row id. Both use the one database passed in, and both map the
 * nullable trip and ski resort columns to and from null.
 */
package offlinemaps

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.offlinemap.OfflineMapEntity
import kotlinx.coroutines.flow.Flow

class OfflineMapDaoImpl(__db: RoomDatabase) : OfflineMapDao {

    val db: RoomDatabase = __db

    /**
     * Room watches the tables named in this array, so an insert into offline_map_entity makes the
     * flow query again and emit the whole list; an empty table emits an empty list.
     */
    override fun observeAll(): Flow<List<OfflineMapEntity>> =
        createFlow(db, false, arrayOf("offline_map_entity")) { connection: SQLiteConnection ->
            connection.prepare("SELECT * FROM offline_map_entity").use { statement ->
                val id = getColumnIndexOrThrow(statement, "id")
                // Each column index is looked up by name once per query, so the table's column
                // order doesn't matter; a missing column throws.
                val name = getColumnIndexOrThrow(statement, "name")
                val west = getColumnIndexOrThrow(statement, "longitude_west")
                val north = getColumnIndexOrThrow(statement, "latitude_north")
                val east = getColumnIndexOrThrow(statement, "longitude_east")
                val south = getColumnIndexOrThrow(statement, "latitude_south")
                val tripId = getColumnIndexOrThrow(statement, "trip_id")
                val skiResortId = getColumnIndexOrThrow(statement, "ski_resort_id")
                val items = ArrayList<OfflineMapEntity>()
                while (statement.step()) {
                    // A NULL trip_id or ski_resort_id is read back as null rather than as a
                    // default value.
                    items.add(
                        OfflineMapEntity(
                            statement.getLong(id), statement.getText(name), statement.getDouble(west),
                            statement.getDouble(north), statement.getDouble(east), statement.getDouble(south),
                            if (statement.isNull(tripId)) null else statement.getText(tripId),
                            if (statement.isNull(skiResortId)) null else statement.getLong(skiResortId),
                        )
                    )
                }
                items
            }
        }

    /**
     * The id column is not bound, because the INSERT lists only the other seven columns, so the
     * database assigns the id.
     */
    override suspend fun insert(map: OfflineMapEntity): Long =
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            connection.prepare(
                "INSERT INTO `offline_map_entity` (`name`,`longitude_west`,`latitude_north`,`longitude_east`,`latitude_south`,`trip_id`,`ski_resort_id`) VALUES (?,?,?,?,?,?,?)"
            ).use { statement ->
                statement.bindText(1, map.name)
                statement.bindDouble(2, map.longitudeWest)
                statement.bindDouble(3, map.latitudeNorth)
                statement.bindDouble(4, map.longitudeEast)
                statement.bindDouble(5, map.latitudeSouth)
                val tripId = map.tripId
                // Placeholder 6 is bound even when tripId is null, through bindNull, so all seven
                // placeholders get a value.
                if (tripId == null) statement.bindNull(6) else statement.bindText(6, tripId)
                val skiResortId = map.skiResortId
                if (skiResortId == null) statement.bindNull(7) else statement.bindLong(7, skiResortId)
                statement.step()
            }
            // This is read on the same connection right after step, so it gives this insert's row
            // id.
            getLastInsertedRowId(connection)
        }
}
