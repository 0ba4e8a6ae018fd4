package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.intro.SwitchFunction
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.roomtrip.ParkResortsLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.Park
import result.Result

/** The app start and the park screens name the park resorts repository so. */
typealias ResortRepository = ParkResortsRepository

/** The bike parks: the backend's list, kept on the device; the screens read [dataSource]. */
class ParkResortsRepository(
    private val networkSource: ParkResortsNetworkSource,
    val dataSource: ParkResortsLocalDataSource,
    val tripDataStore: TripDataStore,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Fetches the parks and then replaces the stored ones, without blocking the caller. A failed
     * fetch leaves the stored parks as they were.
     */
    fun refresh(): Job = CoroutineScope(dispatcher).launch {
        val result = try { networkSource.getParkResorts() } catch (e: java.io.IOException) { null } as? Result.Success ?: return@launch
        dataSource.saveResorts(SwitchFunction(6).invoke(result.value) as List<Park>)
    }
}
