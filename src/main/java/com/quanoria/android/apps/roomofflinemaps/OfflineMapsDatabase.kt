package com.quanoria.android.apps.roomofflinemaps

import androidx.room.RoomDatabase
import offlinemaps.OfflineMapDao

/** The database of downloaded map areas ("offline-maps-database", schema version 1). */
abstract class OfflineMapsDatabase : RoomDatabase() {

    abstract fun offlineMapDao(): OfflineMapDao
}
