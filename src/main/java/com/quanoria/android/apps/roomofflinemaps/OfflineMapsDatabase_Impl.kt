/*
 * Implements the offline maps database for Room with a single table, offline_map_entity. It gives
 * Room the shared schema delegate, a tracker and a clear-all over that table, no converters or
 * auto-migrations, and one OfflineMapDao built on first use.
 */
package com.quanoria.android.apps.roomofflinemaps

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.room.schema.RoomSchemaDelegate
import kotlin.reflect.KClass
import offlinemaps.OfflineMapDao
import offlinemaps.OfflineMapDaoImpl

/** Room's implementation of [OfflineMapsDatabase]. */
class OfflineMapsDatabase_Impl : OfflineMapsDatabase() {

    /**
     * Built by lazy on the first offlineMapDao call and reused after that.
     */
    private val _offlineMapDao: Lazy<OfflineMapDao> = lazy { OfflineMapDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = RoomSchemaDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "offline_map_entity")

    override fun clearAllTables() {
        performClear(false, "offline_map_entity")
    }

    /** The schema delegate's onOpen starts the invalidation tracker through this. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = emptyMap()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = emptyList()

    override fun offlineMapDao(): OfflineMapDao = _offlineMapDao.value
}
