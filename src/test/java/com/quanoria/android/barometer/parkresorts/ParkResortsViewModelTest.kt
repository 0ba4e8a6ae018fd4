package com.quanoria.android.barometer.parkresorts

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.ui.screens.DisplayFormatter
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.datamap.MapRepository
import com.quanoria.android.apps.datatrip.ParkResortsRepository
import com.quanoria.android.apps.intro.SwitchFunction
import com.quanoria.android.apps.networkmap.NetworkMapDataSource
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSource
import com.quanoria.android.apps.networktrip.model.ParkResortApi
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ParkResortsLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.Park
import offlinemaps.OfflineMapDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/** The parks screens over the parks stored from the local server's data file: the list, its search, a park's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkResortsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
    private val local = ParkResortsLocalDataSource(database.parkResortsDao(), context)
    private val store = stub<TripDataStore>()
    private val repository = ParkResortsRepository(stub<ParkResortsNetworkSource>(), local, store, Dispatchers.IO)
    private val maps = MapRepository(stub<NetworkMapDataSource>(), stub<OfflineMapDao>(), store, context)

    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    init {
        val served = Gson().fromJson(File("stubs/server/data/api/park_resorts.json").readText(), Array<ParkResortApi>::class.java)
        runBlocking { local.saveResorts(SwitchFunction(6).invoke(served.toList()) as List<Park>) }
    }

    @After
    fun tearDown() = database.close()

    /** Runs the main looper until [done] holds (Room answers on its own threads). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun searchKeepsTheParksWhoseNameHoldsTheTermInAnyCase() {
        val viewModel = ParkResortsViewModel(repository, maps, stub<LocationRepository>(), DisplayFormatter(context), context)
        CoroutineScope(Dispatchers.Main).launch { viewModel.items.collect {} }
        idleUntil { viewModel.items.value.size == 3 }

        viewModel.setSearchTerm("pine")
        idleUntil { viewModel.items.value.size == 2 }
        assertEquals(listOf("Pine Ridge", "Pinecrest"), viewModel.items.value.map { it.name })

        viewModel.cleanSearchTerm()
        idleUntil { viewModel.items.value.size == 3 }
        assertEquals(listOf("Oak Valley", "Pine Ridge", "Pinecrest"), viewModel.items.value.map { it.name })
    }

    @Test
    fun detailsShowTheParkWithItsTrailsAndNothingForAnUnknownId() {
        fun details(id: Long) = ParkResortDetailsViewModel(
            repository, maps, stub<LocationRepository>(), stub<DataStore2>(), DisplayFormatter(context), SavedStateHandle(mapOf("id" to id)),
        )
        val pineRidge = details(1)
        idleUntil { pineRidge.selectionState.value != null }
        assertEquals("Pine Ridge", pineRidge.selectionState.value!!.name)
        assertEquals(listOf("Red line", "Blue flow"), pineRidge.selectionState.value!!.trails.map { (it as app.parks.TrailUI).name })

        val unknown = details(99)
        idleUntil { false }
        assertNull(unknown.selectionState.value)
    }
}
