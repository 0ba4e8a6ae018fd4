/*
 * Implements the app database for Room. It gives Room the shared schema delegate, an invalidation
 * tracker over the eleven table names in TABLES, a clear-all over the same names, and empty sets
 * of required converters and auto-migrations. Each DAO accessor returns a lazily built
 * implementation bound to this database, so each DAO is created on its first call and reused
 * afterwards. The invalidation tracker is what lets DAO flows such as observeLogs rerun after
 * writes to their tables.
 */
package com.quanoria.android.apps.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.room.schema.RoomSchemaDelegate
import com.quanoria.android.apps.roomtrip.dao.ActivityAdapters
import com.quanoria.android.apps.roomtrip.dao.ActivityDao
import com.quanoria.android.apps.roomtrip.dao.BoatLogDao
import com.quanoria.android.apps.roomtrip.dao.BoatLogDaoImpl
import com.quanoria.android.apps.roomtrip.dao.ParkResortAdapterDao
import com.quanoria.android.apps.roomtrip.dao.ParkResortAdapters
import com.quanoria.android.apps.roomtrip.dao.ParkResortsDao
import com.quanoria.android.apps.roomtrip.dao.ParkResortsDaoImpl
import com.quanoria.android.apps.roomtrip.dao.RouteDao
import com.quanoria.android.apps.roomtrip.dao.RouteDaoImpl
import com.quanoria.android.apps.roomtrip.dao.SessionDao
import com.quanoria.android.apps.roomtrip.dao.SessionDaoImpl
import com.quanoria.android.apps.roomtrip.dao.TripAdapterDao
import com.quanoria.android.apps.roomtrip.dao.TripAdapters
import com.quanoria.android.apps.roomtrip.dao.TripsDao
import com.quanoria.android.apps.roomtrip.dao.TripsDaoImpl
import com.quanoria.android.apps.roomtrip.dao.WaypointDao
import com.quanoria.android.apps.roomtrip.dao.WaypointDaoImpl
import kotlin.reflect.KClass

/** Room's implementation of [AppDatabase]: each DAO is built once, on first use. */
class AppDatabase_Impl : AppDatabase() {

    /**
     * lazy defaults to synchronized mode, so two threads asking at once still get one DAO.
     */
    private val _tripsDao: Lazy<TripsDao> = lazy { TripsDaoImpl(this) }
    private val _activityDao: Lazy<ActivityDao> = lazy { ActivityAdapters(this) }
    private val _sessionDao: Lazy<SessionDao> = lazy { SessionDaoImpl(this) }
    private val _tripAdapterDao: Lazy<TripAdapterDao> = lazy { TripAdapters(this) }
    private val _parkResortAdapterDao: Lazy<ParkResortAdapterDao> = lazy { ParkResortAdapters(this) }
    private val _parkResortsDao: Lazy<ParkResortsDao> = lazy { ParkResortsDaoImpl(this) }
    private val _waypointDao: Lazy<WaypointDao> = lazy { WaypointDaoImpl(this) }
    private val _routeDao: Lazy<RouteDao> = lazy { RouteDaoImpl(this) }
    private val _boatLogDao: Lazy<BoatLogDao> = lazy { BoatLogDaoImpl(this) }

    /**
     * Room asks for this when it opens the database. The schema work lives in RoomSchemaDelegate,
     * which the offline maps database also uses.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

    override fun clearAllTables() {
        // false tells Room there are no foreign keys to handle while clearing. Each table in
        // TABLES is emptied and the schema is kept.
        performClear(false, *TABLES)
    }

    /** The schema delegate's onOpen starts the invalidation tracker through this. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    /**
     * Room gets no required type converters, no auto-migration specs and no auto-migrations from
     * this class.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = emptyList()

    /**
     * Each accessor reads its lazy value, so the first call pays for construction.
     */
    override fun tripsDao(): TripsDao = _tripsDao.value

    override fun activityDao(): ActivityDao = _activityDao.value

    override fun sessionDao(): SessionDao = _sessionDao.value

    override fun tripAdapterDao(): TripAdapterDao = _tripAdapterDao.value

    override fun parkResortAdapterDao(): ParkResortAdapterDao = _parkResortAdapterDao.value

    override fun parkResortsDao(): ParkResortsDao = _parkResortsDao.value

    override fun waypointDao(): WaypointDao = _waypointDao.value

    override fun routeDao(): RouteDao = _routeDao.value

    override fun boatLogDao(): BoatLogDao = _boatLogDao.value

    private companion object {
        /**
         * The same eleven names feed both the tracker and clearAllTables, so a table left off this
         * list is neither tracked nor cleared.
         */
        val TABLES = arrayOf(
            "trip", "user", "trip_point", "quick_trip", "waypoint", "photo", "offline_map",
            "ski_resort", "boat_log", "park_resort", "paddle_spot",
        )
    }
}
