package com.quanoria.android.apps.map

import androidx.lifecycle.ViewModel
import com.quanoria.android.apps.datamap.offline.DownloadProgress
import com.quanoria.android.apps.datamap.offline.OfflineMapDownloader
import com.quanoria.android.apps.datamap.offline.OfflineMapStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.StateFlow
import org.osmdroid.util.BoundingBox

/** A map area's offline download: the job MapDownloadStarter starts, and its progress. */
@HiltViewModel
class MapDownloadItemViewModel @Inject constructor(
    private val downloader: OfflineMapDownloader,
    private val store: OfflineMapStore,
) : ViewModel() {
    @JvmField
    var downloadJob: Job? = null

    val progress: StateFlow<DownloadProgress?> = store.progress

    /** The body of the download job; returns the new offline map's id. */
    suspend fun downloadArea(box: BoundingBox, url: String, name: String, id: Long?): Long =
        downloader.download(box, url, name, id)

    /** The finished download's dialog is closed: no progress shows any more. */
    suspend fun closeCompleted() {
        store.progress.value = null
    }

    /** Cancels the running download, and its progress with it. */
    suspend fun cancelDownload() {
        downloadJob?.cancelAndJoin()
        store.progress.value = null
    }
}
