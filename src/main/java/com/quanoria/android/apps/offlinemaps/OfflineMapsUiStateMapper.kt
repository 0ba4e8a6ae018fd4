/*
 * Converts each list of offline map records into a screen state and passes it on to another
 * collector. Every record becomes a map item with a bounding box, and only the first item is
 * selected. The state also carries a localized cache-size label.
 */
package com.quanoria.android.apps.offlinemaps

import android.content.Context
import android.text.format.Formatter
import com.quanoria.android.apps.datamap.MapRepository
import com.testtracker.coreui.R
import domain.BoundingBox
import domain.OfflineMapDto
import kotlinx.coroutines.flow.FlowCollector
import mapui.OfflineMapItem
import org.osmdroid.config.Configuration as TileConfiguration
import java.io.File

class OfflineMapsUiStateMapper(
    val downstream: FlowCollector<OfflineMapsUiState>,
    val context: Context,
    val tileCache: MapRepository
) : FlowCollector<List<OfflineMapDto>> {
    override suspend fun emit(value: List<OfflineMapDto>) {
        // Only index 0 is flagged as selected, so an empty list gives no selection and a list of
        // three marks just the first. The box takes the edges in north, east, south, west order.
        val bboxes = value.mapIndexed { idx, dto ->
            OfflineMapItem(
                name = dto.id,
                date = dto.date,
                isSelected = idx == 0,
                area = BoundingBox(dto.north, dto.east, dto.south, dto.west)
            )
        }
        // The shown size is that of the osmdroid tile cache directory.
        val tileCacheDir: File = TileConfiguration.getInstance().getOsmdroidTileCache(tileCache.context)
        // The label is the localized string, then a colon and a space, then a short size whose
        // unit Formatter picks from the byte count it is given.
        val cacheSize = context.getString(R.string.map_cache_size) + ": " + Formatter.formatShortFileSize(
            context,
            org.osmdroid.tileprovider.modules.c_2.h(tileCacheDir)
        )
        // Each incoming list produces exactly one state, and this call suspends until the
        // downstream collector has taken it.
        downstream.emit(OfflineMapsUiState(cacheSize, bboxes))
    }

}
