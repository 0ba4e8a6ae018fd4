package com.quanoria.android.apps.datamap

import android.content.Context
import app.offlinemap.OfflineMapEntity
import com.quanoria.android.apps.networkmap.NetworkMapDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import domain.OfflineMapDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import offlinemaps.OfflineMapDao
import result.Result

/** The map source (from the map-source list) and the downloaded map areas. */
class MapRepository(
    private val networkSource: NetworkMapDataSource,
    private val offlineMapDao: OfflineMapDao,
    private val tripDataStore: TripDataStore,
    val context: Context,
) {
    /** The tile URL template of the map source, with {z}, {x} and {y}. */
    suspend fun getMapSource(): Result<Any?> = networkSource.getMapSource()

    fun observeMaps(): Flow<List<OfflineMapDto>> = offlineMapDao.observeAll().map { rows ->
        rows.map { OfflineMapDto(it.name, null, it.latitudeNorth, it.longitudeEast, it.latitudeSouth, it.longitudeWest) }
    }

    suspend fun saveMap(map: OfflineMapEntity): Long = offlineMapDao.insert(map)
}
