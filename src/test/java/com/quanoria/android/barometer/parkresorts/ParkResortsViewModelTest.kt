/*
 * Checks the park list, its search and a park's details screen against parks read from
 * stubs/server/data/api/park_resorts.json into a real Room database. The network sources, data
 * stores and location repository are dynamic proxies whose every call returns null. Construction
 * fills the database before any test body runs, and tearDown closes it afterwards. Each test
 * builds its view model, renders the route in a ComposeHost and then polls with idleUntil, because
 * Room delivers its results off the main thread. Assertions read the visible texts, the navigation
 * routes recorded from clicks and the view model's selectionState.
 */
package com.quanoria.android.barometer.parkresorts

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import app.navigation3.RouteNavigationLambda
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
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsComposables
import com.quanoria.android.barometer.parkresorts.details.ParkResortDetailsViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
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
    /**
     * A named Room database; JUnit creates a new test instance, and so a new database, for each
     * test, and tearDown closes it.
     */
    private val database = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
    private val local = ParkResortsLocalDataSource(database.parkResortsDao(), context)
    private val store = stub<TripDataStore>()
    /**
     * The repository reads parks through `local`. Any path that reaches its network source or
     * `store` gets null back from the proxy.
     */
    private val repository = ParkResortsRepository(stub<ParkResortsNetworkSource>(), local, store, Dispatchers.IO)
    private val maps = MapRepository(stub<NetworkMapDataSource>(), stub<OfflineMapDao>(), store, context)

    /**
     * Proxy.newProxyInstance accepts only interfaces, so T must be one. A proxied method with a
     * primitive return type fails when its null is unboxed.
     */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    init {
        // The path is relative, so the tests must run from a working directory that contains
        // stubs/.
        val served = Gson().fromJson(File("stubs/server/data/api/park_resorts.json").readText(), Array<ParkResortApi>::class.java)
        // runBlocking waits for the save to finish, so every test starts with the parks already
        // stored. SwitchFunction turns the API records into the List<Park> that is saved.
        runBlocking { local.saveResorts(SwitchFunction(6).invoke(served.toList()) as List<Park>) }
    }

    @After
    fun tearDown() = database.close()

    /** Runs the main looper until [done] holds (Room answers on its own threads). */
    private fun idleUntil(done: () -> Boolean) {
        // At most 100 rounds with a 20 ms sleep each, about 2 seconds in all. If done never holds,
        // the method returns quietly and the next assertion reports the failure.
        repeat(100) {
            // Runs the main-looper work that has been posted, such as state updates that follow
            // Room's results.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theScreenListsTheStoredParksSearchesInAnyCaseAndOpensOneByItsId() {
        val viewModel = ParkResortsViewModel(repository, maps, stub<LocationRepository>(), DisplayFormatter(context), context)
        // Each route passed to the navigation lambda is recorded here, so a click can be checked
        // as a navigation event.
        val routes = mutableListOf<Any>()
        val host = ComposeHost { ParkResortsRoute({}, RouteNavigationLambda(0) { _, route -> routes += route }, null, viewModel) }
        val names = listOf("Oak Valley", "Pine Ridge", "Pinecrest")
        // Keeps only the three park names, in on-screen order, so other texts on the screen cannot
        // affect the assertions.
        fun shown() = host.texts().filter { it in names }
        idleUntil { shown().size == 3 }
        assertEquals(names, shown())

        // The search field is the first clickable node that offers the SetText action.
        val field = host.clickables().first { SemanticsActions.SetText in it.config }
        // The lowercase "pine" keeps "Pine Ridge" and "Pinecrest" and drops "Oak Valley", which
        // shows that the search ignores case.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pine"))
        idleUntil { shown().size == 2 }
        assertEquals(listOf("Pine Ridge", "Pinecrest"), shown())

        host.click("Pine Ridge")
        // Pine Ridge has id 1, the same id that details(1) loads in the next test.
        assertEquals(listOf("park_resort_details_route/1"), routes)
        host.close()
    }

    @Test
    fun detailsShowTheParkWithItsTrailsAndNothingForAnUnknownId() {
        // The view model reads the park id from the SavedStateHandle key "id".
        fun details(id: Long) = ParkResortDetailsViewModel(
            repository, maps, stub<LocationRepository>(), stub<DataStore2>(), DisplayFormatter(context), SavedStateHandle(mapOf("id" to id)),
        )
        val pineRidge = details(1)
        val host = ComposeHost { ParkResortDetailsComposables.ParkResortDetailsRoute({}, {}, null, pineRidge, currentComposer, 0) }
        // Once "Red line" is shown, the park and its trails have loaded.
        idleUntil { "Red line" in host.texts() }
        // The filter keeps screen order, so the two trail names are expected before the park's
        // name.
        assertEquals(listOf("Red line", "Blue flow", "Pine Ridge"), host.texts().filter { it in listOf("Pine Ridge", "Red line", "Blue flow") })
        // Trail flags are read in selectionState's list order; the !! fails if the selection has
        // not loaded.
        fun selected() = pineRidge.selectionState.value!!.trails.map { (it as app.parks.TrailUI).isSelected }
        host.click("Red line")
        // After clicking Red line, exactly one trail is selected, the second in selectionState's
        // order.
        assertEquals(listOf(false, true), selected())
        host.click("Select all")
        assertEquals(listOf(true, true), selected())
        host.close()

        val unknown = details(99)
        val empty = ComposeHost { ParkResortDetailsComposables.ParkResortDetailsRoute({}, {}, null, unknown, currentComposer, 0) }
        // No event marks the end of loading for an unknown id, so this waits out all 100 rounds.
        idleUntil { false }
        // Id 99 is not among the stored parks, so the selection stays null.
        assertNull(unknown.selectionState.value)
        assertEquals(emptyList<String>(), empty.texts().filter { it.isNotEmpty() })
        empty.close()
    }
}
