package com.quanoria.android.apps.datamap.offline

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/** The offline map download that runs (on [dispatcher]): its area's name and how many tiles are in. */
class OfflineMapStore(val dispatcher: CoroutineDispatcher) {
    val progress = MutableStateFlow<DownloadProgress?>(null)
}

data class DownloadProgress(val name: String, val done: Int, val total: Int) {
    val completed: Boolean get() = done == total
}
