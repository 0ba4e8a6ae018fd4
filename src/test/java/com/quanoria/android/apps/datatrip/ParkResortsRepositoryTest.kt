/*
 * Drives ParkResortsRepository through the NetworkModule Retrofit and a Room database with the
 * app's name, with the park list served from a stub JSON file. One test runs three refreshes in a
 * row. A good response fills the table, a 500 leaves it unchanged, and a server that refuses
 * connections also leaves it unchanged while the refresh job ends normally. The server starts when
 * the test instance is created. repository() must run before any request because it points
 * tracker.server at that server.
 */
package com.quanoria.android.apps.datatrip

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.quanoria.android.apps.networktrip.ApiParkResorts
import com.quanoria.android.apps.networktrip.ParkResortsNetworkSourceImpl
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ParkResortsLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Proxy

/** Park resorts refreshed from the local server's data file (served by a MockWebServer) into the app's Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkResortsRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
    private val local = ParkResortsLocalDataSource(database.parkResortsDao(), context)

    private fun repository(): ParkResortsRepository {
        // Set before NetworkModule builds Retrofit below.
        System.setProperty("tracker.server", server.url("/").toString())
        // A logged-out user whose token is null.
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = false
            override suspend fun getAuthToken() = null
        }
        val api = NetworkModule.providesRetrofit(auth, "bike").create(ApiParkResorts::class.java)
        // Every call on this TripDataStore returns null.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        return ParkResortsRepository(ParkResortsNetworkSourceImpl(api, auth, store, context), local, store, Dispatchers.IO)
    }

    @After
    fun tearDown() {
        database.close()
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun refreshStoresTheServedParksAndAFailureKeepsThem() = runBlocking {
        val repository = repository()
        // The stub path is resolved against the working directory of the test run.
        server.enqueue(MockResponse().setBody(File("stubs/server/data/api/park_resorts.json").readText()))
        // refresh returns a Job; join waits for the write before the table is read.
        repository.refresh().join()

        assertEquals("/api/park_resorts/", server.takeRequest().path)
        // Each resort is read back as name:trailsNo, in the order getResorts emits them.
        val stored = listOf("Oak Valley:1", "Pine Ridge:2", "Pinecrest:0")
        assertEquals(stored, local.getResorts().first().map { "${it.name}:${it.trailsNo}" })

        server.enqueue(MockResponse().setResponseCode(500))
        repository.refresh().join()
        assertEquals(stored, local.getResorts().first().map { "${it.name}:${it.trailsNo}" })

        // The server down: the refused connection ends the refresh, not the app.
        server.shutdown()
        val refresh = repository.refresh()
        refresh.join()
        // A Job that fails also reports isCancelled, so false shows the refresh completed normally
        // despite the refused connection.
        assertEquals(false, refresh.isCancelled)
        assertEquals(stored, local.getResorts().first().map { "${it.name}:${it.trailsNo}" })
    }
}
