/*
 * Exercises the trips and trip points stores over AppDatabase in the file "bike_db", built with
 * the twelve migrations listed in openDatabase. The first test saves two trips and their points,
 * overwrites one trip, then checks order, the kept summary fields, point ids, nullable accuracy
 * and deletion. The second test writes a version 1 schema and rows with the platform SQLite API
 * before Room opens the file, so Room must upgrade it and the old trip must survive. openDatabase
 * records each instance so the @After hook closes it after either test.
 */
package com.quanoria.android.apps.roomtrip

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.model.TripPoint
import com.quanoria.android.apps.room.AppDatabase
import kotlinx.coroutines.runBlocking
import migrations.Migrations
import model.Trip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripsLocalDataSourceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set by openDatabase and closed by close(); it stays null when a test never opens Room, and
     * the safe call then does nothing.
     */
    private var database: AppDatabase? = null

    /** Opens "bike_db" as the app's database module builds it: every migration registered. */
    private fun openDatabase(): AppDatabase {
        val migrations = with(Migrations) {
            arrayOf(
                migration1, migration2, migration3, migration4, migration5, migration6,
                migration7, migration8, migration9, migration10, migration11, migration12,
            )
        }
        // Room creates the schema directly for a new file, and runs the registered migrations only
        // when the file's stored version is lower than the one AppDatabase declares.
        return Room.databaseBuilder(context, AppDatabase::class.java, "bike_db")
            .addMigrations(*migrations)
            .build()
            .also { database = it }
    }

    @After
    fun close() {
        database?.close()
    }

    /**
     * Fills every Trip field by position; only id, name, date, type and distance vary, and the end
     * time is date + 1000. Calories 512.5 and highest elevation 420 are the fixed values the first
     * test reads back.
     */
    private fun trip(id: String, name: String, date: Long, distance: Float, type: Int, typeName: String) = Trip(
        id, 7, 0, false, 0, name, date, date + 1000, type, typeName, 3_600_000, 1_200_000, 1_800_000, 600_000,
        distance, 300f, 280f, 512.5f, 5.5f, 12.25f, 3.1f, null, null, 101.5f, 420f,
    )

    /**
     * The index feeds the point's id, times, latitude, elevation and distance. Horizontal accuracy
     * is null only for index 0, so index 1 gives 3.5 and index 0 checks that a null survives the
     * round trip.
     */
    private fun point(tripId: String, index: Int) = TripPoint(
        null, index, tripId, null, 1_000L * index, 50.0 + index / 1000.0, 19.0, 200f + index, 199f, 230f,
        1_000L * index, 4f, 6f, 1f, 10f * index, if (index == 0) null else 3.5f, null,
    )

    @Test
    fun tripsAndPointsGoInAndComeBackWithTheirSummaries() = runBlocking {
        val db = openDatabase()
        val trips = TripsLocalDataSource(db.tripsDao(), context)
        val activities = ActivityLocalDataSource(db.activityDao())

        trips.saveTrip(trip("a", "Morning ride", 1_000L, 25_000f, 9, "MTB"))
        trips.saveTrip(trip("b", "Evening walk", 2_000L, 4_200f, 0, "WALKING"))
        activities.savePoints(listOf(point("a", 0), point("a", 1), point("a", 2)))
        activities.savePoints(listOf(point("b", 0)))
        // Saving a trip again replaces it rather than adding a second row.
        trips.saveTrip(trip("b", "Evening walk home", 2_000L, 4_300f, 0, "WALKING"))

        assertTrue(context.getDatabasePath("bike_db").exists())
        val stored = trips.getTrips()
        // "b", which has the later date and was also saved last, is expected before "a".
        assertEquals(listOf("b", "a"), stored.map { it.tripId })
        assertEquals("Evening walk home", stored[0].name)
        // The replacement's fields win: 4300 rather than the first save's 4200.
        assertEquals(4_300f, stored[0].totalDistance)
        assertEquals(25_000f, stored[1].totalDistance)
        assertEquals(512.5f, stored[1].calories)
        assertEquals(420f, stored[1].highestElevation)

        val points = activities.getPoints("a")
        assertEquals(listOf(0, 1, 2), points.map { it.id })
        // point() passes primaryId as null, so a non-null value here was assigned by the database
        // on insert.
        assertTrue(points.all { it.primaryId != null })
        assertEquals(null, points[0].horizontalAccuracy)
        assertEquals(3.5f, points[1].horizontalAccuracy)
        assertEquals(1, activities.getPoints("b").size)
        // An id with no trip gives no points rather than an error.
        assertTrue(activities.getPoints("missing").isEmpty())

        trips.deleteTrip("a")
        assertEquals(listOf("b"), trips.getTrips().map { it.tripId })
    }

    @Test
    fun aVersionOneDatabaseIsMigratedAndKeepsItsTrips() = runBlocking {
        val file = context.getDatabasePath("bike_db")
        // The database directory may not exist yet in a fresh sandbox, so it is created before the
        // platform API opens the file.
        file.parentFile!!.mkdirs()
        // use closes this handle before Room opens the same file, so the two never hold it at
        // once.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `trip` (`trip_id` TEXT NOT NULL, `current_user_id` INTEGER NOT NULL, `from_watch` INTEGER NOT NULL, `in_progress` INTEGER NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `modify_time` INTEGER NOT NULL, `activity_type` INTEGER NOT NULL, `time_elapsed` INTEGER NOT NULL, `downhill_time_elapsed` INTEGER NOT NULL, `uphill_time_elapsed` INTEGER NOT NULL, `rest_time_elapsed` INTEGER NOT NULL, `total_distance` REAL NOT NULL, `uphill_distance` REAL NOT NULL, `downhill_distance` REAL NOT NULL, `calories` REAL NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `pace` REAL NOT NULL, PRIMARY KEY(`trip_id`))")
            old.execSQL("CREATE TABLE `user` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `token` TEXT, `name` TEXT, `surname` TEXT, `email` TEXT, `image_data` BLOB, `photo_url` TEXT, `height` REAL, `weight` REAL, PRIMARY KEY(`id`))")
            old.execSQL("CREATE TABLE `trip_point` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER NOT NULL, `trip_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `elevation` REAL NOT NULL, `min_elevation` REAL NOT NULL, `max_elevation` REAL NOT NULL, `time` INTEGER NOT NULL, `avg_speed` REAL NOT NULL, `max_speed` REAL NOT NULL, `min_speed` REAL NOT NULL, `distance` REAL NOT NULL)")
            old.execSQL("INSERT INTO `trip` VALUES ('old', 1, 0, 0, 'Old ride', 500, 600, 9, 60000, 0, 0, 0, 1500.0, 10.0, 5.0, 80.0, 4.0, 9.0, 3.0)")
            // primaryId is left out so AUTOINCREMENT assigns it; the point's id is 0, and the
            // later point with index 1 follows it.
            old.execSQL("INSERT INTO `trip_point` (`id`, `trip_id`, `timestamp`, `latitude`, `longitude`, `elevation`, `min_elevation`, `max_elevation`, `time`, `avg_speed`, `max_speed`, `min_speed`, `distance`) VALUES (0, 'old', 500, 50.0, 19.0, 210.0, 210.0, 210.0, 0, 0.0, 0.0, 0.0, 0.0)")
            // Stamping user_version 1 makes Room treat the file as an upgrade from version 1 when
            // it opens it.
            old.version = 1
        }

        val db = openDatabase()
        // single() also fails if the migrations dropped or duplicated the one old trip.
        val migrated = TripsLocalDataSource(db.tripsDao(), context).getTrips().single()
        assertEquals("old", migrated.tripId)
        // The activity type's name is filled from the ordinal stored before version 9.
        assertEquals("MTB", migrated.activityTypeEnum)
        assertEquals(1500f, migrated.totalDistance)
        // The version 1 trip table has no column for this field, so false is the value the upgrade
        // gives existing rows.
        assertEquals(false, migrated.synchronizedNew)
        val points = ActivityLocalDataSource(db.activityDao())
        // A new point still goes into the migrated trip_point table next to the old row, giving
        // ids 0 then 1.
        points.savePoints(listOf(point("old", 1)))
        assertEquals(listOf(0, 1), points.getPoints("old").map { it.id })
    }
}
