package app.room.schema

import com.quanoria.android.apps.room.AppDatabase_Impl
import com.quanoria.android.apps.roomofflinemaps.OfflineMapsDatabase_Impl
import androidx.sqlite.SQLiteConnection

// RoomDatabase.internalInitInvalidationTracker is protected: the schema delegate, which Room
// generates inside each database class, reaches it here through the databases' public entry.
internal fun AppDatabase_Impl.internalInitInvalidationTracker(connection: SQLiteConnection) =
    initInvalidationTracker(connection)

internal fun OfflineMapsDatabase_Impl.internalInitInvalidationTracker(connection: SQLiteConnection) =
    initInvalidationTracker(connection)

// Room's dropFtsSyncTriggers takes the connection as its argument; the delegate calls it on the
// connection.
internal fun SQLiteConnection.dropFtsSyncTriggers() = androidx.room.util.dropFtsSyncTriggers(this)
