package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.networktrip.ApiRoutesDataSource
import com.quanoria.android.apps.networktrip.model.PaddleSpotApi
import com.quanoria.android.apps.roomtrip.RouteLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result

/** The paddle spots: the backend's pages, kept on the device. */
class RouteRepository(
    private val networkSource: ApiRoutesDataSource,
    private val localSource: RouteLocalDataSource,
    val tripDataStore: TripDataStore,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Fetches every page and then replaces the stored spots, without blocking the caller. A page
     * that fails leaves the stored spots as they were.
     */
    /** The stored spots, again after each refresh. */
    val spots get() = localSource.spots()

    fun refresh(): Job = CoroutineScope(dispatcher).launch {
        val spots = ArrayList<PaddleSpotApi>()
        var page: String? = null
        do {
            val result = try { networkSource.getPaddleSpots(page) } catch (e: java.io.IOException) { null } as? Result.Success ?: return@launch
            spots.addAll(result.value.results)
            page = result.value.next
        } while (page != null)
        localSource.saveSpots(spots)
    }
}
