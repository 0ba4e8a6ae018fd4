package offlinemaps

import androidx.room.RoomDatabase

class OfflineMapDaoImpl(__db: RoomDatabase) : OfflineMapDao {

    val db: RoomDatabase = __db
}
