/*
 * Declares the app's Room database as nine abstract DAO accessors. Callers get each DAO from the
 * instance Room builds, and AppDatabase_Impl returns a lazily built implementation for each
 * accessor.
 */
package com.quanoria.android.apps.room

import androidx.room.RoomDatabase
import com.quanoria.android.apps.roomtrip.dao.ActivityDao
import com.quanoria.android.apps.roomtrip.dao.BoatLogDao
import com.quanoria.android.apps.roomtrip.dao.ParkResortAdapterDao
import com.quanoria.android.apps.roomtrip.dao.ParkResortsDao
import com.quanoria.android.apps.roomtrip.dao.RouteDao
import com.quanoria.android.apps.roomtrip.dao.SessionDao
import com.quanoria.android.apps.roomtrip.dao.TripAdapterDao
import com.quanoria.android.apps.roomtrip.dao.TripsDao
import com.quanoria.android.apps.roomtrip.dao.WaypointDao

/**
 * The app's Room database ("bike_db", schema version 13). Room builds [AppDatabase_Impl], which
 * holds the schema (app.room.schema.RoomSchemaDelegate) and the DAO implementations.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun tripsDao(): TripsDao

    /**
     * Holds the recorded trip points that ActivityLocalDataSource saves and reads.
     */
    abstract fun activityDao(): ActivityDao

    abstract fun sessionDao(): SessionDao

    abstract fun tripAdapterDao(): TripAdapterDao

    abstract fun parkResortAdapterDao(): ParkResortAdapterDao

    abstract fun parkResortsDao(): ParkResortsDao

    abstract fun waypointDao(): WaypointDao

    /**
     * The paddle spot DAO through which RouteLocalDataSource replaces and observes spots.
     */
    abstract fun routeDao(): RouteDao

    abstract fun boatLogDao(): BoatLogDao
}
