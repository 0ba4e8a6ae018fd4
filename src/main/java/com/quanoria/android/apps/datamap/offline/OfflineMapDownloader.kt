package com.quanoria.android.apps.datamap.offline

import android.content.Context
import app.offlinemap.OfflineMapEntity
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.tracker.corenetwork.LocalServerRedirect
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.MapTileIndex

/**
 * Downloads a map area's tiles from the map source into osmdroid's tile cache (the configured
 * tile cache folder), reporting progress to the store, then records the area in the offline maps
 * database.
 */
class OfflineMapDownloader(
    private val mapRepository: MapRepository,
    private val store: OfflineMapStore,
    private val context: Context,
) {
    private val client = OkHttpClient.Builder().addInterceptor(LocalServerRedirect).build()

    /** Returns the id of the new offline_map_entity row. */
    suspend fun download(box: BoundingBox, sourceUrl: String, name: String, skiResortId: Long?): Long =
        withContext(store.dispatcher) {
            val tileSource = TemplateTileSource(sourceUrl)
            val tiles = CacheManager.getTilesCoverage(box, MIN_ZOOM, MAX_ZOOM)
            val writer = SqlTileWriter()
            try {
                tiles.forEachIndexed { done, tile ->
                    store.progress.value = DownloadProgress(name, done, tiles.size)
                    ensureActive()
                    val request = Request.Builder().url(tileSource.getTileURLString(tile)).build()
                    client.newCall(request).execute().use { response ->
                        if (response.isSuccessful) writer.saveFile(tileSource, tile, response.body!!.byteStream(), null)
                    }
                }
            } finally {
                writer.onDetach()
            }
            store.progress.value = DownloadProgress(name, tiles.size, tiles.size)
            mapRepository.saveMap(
                OfflineMapEntity(0, name, box.lonWest, box.latNorth, box.lonEast, box.latSouth, null, skiResortId)
            )
        }

    companion object {
        const val MIN_ZOOM = 12
        const val MAX_ZOOM = 16
    }
}

/** A tile source given as a URL template with {z}, {x} and {y}, named by its template. */
class TemplateTileSource(template: String) : OnlineTileSourceBase(template, 0, 19, 256, "", arrayOf(template)) {
    override fun getTileURLString(index: Long): String = baseUrl
        .replace("{z}", MapTileIndex.getZoom(index).toString())
        .replace("{x}", MapTileIndex.getX(index).toString())
        .replace("{y}", MapTileIndex.getY(index).toString())
}
