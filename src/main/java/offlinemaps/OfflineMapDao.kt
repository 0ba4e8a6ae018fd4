package offlinemaps

import app.offlinemap.OfflineMapEntity
import kotlinx.coroutines.flow.Flow

/** The DAO of the downloaded map areas (`offline_map_entity`). */
interface OfflineMapDao {
    fun observeAll(): Flow<List<OfflineMapEntity>>

    suspend fun insert(map: OfflineMapEntity): Long
}
