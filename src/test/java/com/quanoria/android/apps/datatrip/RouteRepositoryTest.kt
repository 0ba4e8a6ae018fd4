/*
 * Tests RouteRepository against paddle spot pages served by a MockWebServer. It checks the
 * requests made, the rows stored in the paddle_spot table, and that PaddleSpotsRoute then lists
 * the stored spots. setUp sets tracker.server before building Retrofit through NetworkModule, then
 * wires the repository over the network and local sources. The test reads the table with raw SQL,
 * so stored columns are checked as text. Responses are queued in the same order the repository
 * requests pages.
 */
package com.quanoria.android.apps.datatrip

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.quanoria.android.apps.networktrip.ApiPaddleSpots
import com.quanoria.android.apps.networktrip.ApiRoutesDataSourceImpl
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.RouteLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.os.Looper
import app.navigation3.ScreenNavigation
import app.ui.screens.DisplayFormatter
import com.quanoria.android.apps.tracker.coremodel.base.Unit as Units
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.barometer.paddlespots.PaddleSpotsRoute
import com.quanoria.android.barometer.paddlespots.PaddleSpotsViewModel
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Paddle spots refreshed from a MockWebServer (the local-server setting) into the app's Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteRepositoryTest {
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var database: AppDatabase
    private lateinit var repository: RouteRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = false
            override suspend fun getAuthToken() = null
        }
        val api = NetworkModule.providesRetrofit(auth, "bike").create(ApiPaddleSpots::class.java)
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        // allowMainThreadQueries is needed because storedSpots runs its query directly on the test
        // thread. The sequence ends when moveToNext returns false, and use closes the cursor.
        database = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").allowMainThreadQueries().build()
        repository = RouteRepository(ApiRoutesDataSourceImpl(api, context), RouteLocalDataSource(database.routeDao(), context), store, Dispatchers.IO)
    }

    @After
    fun tearDown() {
        database.close()
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    /**
     * Joins the title, body_of_water and features of each row in id order with "|". A NULL column
     * shows up as null in the joined string.
     */
    private fun storedSpots(): List<String> = database.query("SELECT title, body_of_water, features FROM paddle_spot ORDER BY id", null).use { c ->
        generateSequence { if (c.moveToNext()) "${c.getString(0)}|${c.getString(1)}|${c.getString(2)}" else null }.toList()
    }

    @Test
    fun refreshStoresEveryPageAndAFailureKeepsThem() = runBlocking {
        // An absolute URL of page 2 on the same server, placed in the first page's next field.
        val page2 = server.url("/api/paddle_spots/?page=2")
        server.enqueue(MockResponse().setBody("""{"next":"$page2","results":[{"id":1,"title":"Lake Bay","latitude":46.1,"longitude":7.2,"body_of_water":"Lake","features":[{"id":3,"title":"Parking"}]}]}"""))
        // A null next ends the paging, so exactly two requests are made. A null body_of_water and
        // an empty features list are the edge cases stored here.
        server.enqueue(MockResponse().setBody("""{"next":null,"results":[{"id":2,"title":"River Bend","latitude":46.2,"longitude":7.3,"body_of_water":null,"features":[]}]}"""))

        // join waits until both pages are fetched and written.
        repository.refresh().join()

        // The first page is requested with no page query at all.
        assertEquals("GET /api/paddle_spots/ HTTP/1.1", server.takeRequest().requestLine)
        assertEquals("/api/paddle_spots/?page=2", server.takeRequest().path)
        // Features are kept as the JSON text of the feature list, and the missing body of water as
        // SQL NULL.
        val stored = listOf("Lake Bay|Lake|[{\"id\":3,\"title\":\"Parking\"}]", "River Bend|null|[]")
        assertEquals(stored, storedSpots())

        // A failing first page leaves the stored spots in place.
        server.enqueue(MockResponse().setResponseCode(500))
        repository.refresh().join()
        assertEquals(stored, storedSpots())

        // The paddle spots screen lists the stored spots by title.
        val units = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> Units.METRIC } as TripDataStore
        val host = ComposeHost { PaddleSpotsRoute({}, ScreenNavigation(context, 2), PaddleSpotsViewModel(repository, DisplayFormatter(context), units)) }
        // Polls up to 100 rounds of a 20 ms sleep plus a main looper idle, about 2 s in all,
        // stopping once River Bend is shown.
        repeat(100) { if ("River Bend" !in host.texts()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // minus removes the screen title. Lake Bay shows its title, body of water and feature;
        // River Bend shows only its title, having neither of the others.
        assertEquals(listOf("Lake Bay", "Lake", "Parking", "River Bend"), host.texts() - "Paddle spots")
        host.close()
    }
}
