/*
 * Tests TripsNetworkDataSourceImpl against a MockWebServer. setUp points the tracker.server system
 * property at the server before NetworkModule builds the Retrofit client. It also gives the source
 * an AuthenticationInfo that reads the mutable token field on each call. Each test queues canned
 * responses, calls the source, then checks the recorded requests and the mapped Result. One test
 * switches the property to a separately launched local server, and tearDown clears the property
 * and stops the server.
 */
package com.quanoria.android.apps.networktrip

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.networktrip.model.TripPointApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result
import java.io.File
import java.lang.reflect.Proxy

/** Trips through NetworkModule's Retrofit, its base URL pointed at a MockWebServer by the local-server setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripsNetworkDataSourceImplTest {
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both AuthenticationInfo methods read this at every call, so a test that sets it to null
     * before calling the source sends no Authorization header.
     */
    private var token: String? = "t0ken"
    private lateinit var source: TripsNetworkDataSourceImpl

    @Before
    fun setUp() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = token != null
            override suspend fun getAuthToken() = token
        }
        val api = NetworkModule.providesRetrofit(auth, "bike").create(ApiTrips::class.java)
        // A dynamic proxy standing in for the store: it answers every method call with null and
        // records nothing.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        source = TripsNetworkDataSourceImpl(api, auth, store, context)
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun summarySyncSendsBearerAndParametersAndMapsTrips() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"id":"t1","name":"Morning ride","activity_type":"bike","total_distance":12.5,"time_elapsed":3600}]"""))

        val trips = source.getTripsSummary("2026-12-01")

        val request = server.takeRequest()
        assertEquals("GET /api/tripSummary/?application_type=bike&last_synchronize=2026-12-01 HTTP/1.1", request.requestLine)
        assertEquals("Bearer t0ken", request.getHeader("Authorization"))
        // Keys absent from the JSON body come back as null fields, while time_elapsed and
        // total_distance land at their places in the TripApi constructor's order.
        assertEquals(Result.Success(listOf(TripApi("t1", "Morning ride", "bike", null, null, 3600, 12.5, null, null, null, null, null))), trips)
    }

    @Test
    fun pagingWithoutTokenOrPage() = runBlocking {
        token = null
        server.enqueue(MockResponse().setBody("[]"))

        // The null page argument sends no page parameter, while the 20 becomes page_limit=20 in
        // the path checked below.
        assertEquals(Result.Success(emptyList<TripApi>()), source.getTripsPage("bike", "a", "b", null, 20))

        val request = server.takeRequest()
        assertNull(request.getHeader("Authorization"))
        assertEquals("/api/tripSummary/?application_type=bike&activity_type=bike&start_timestamp_after=a&start_timestamp_before=b&page_limit=20", request.path)
    }

    @Test
    fun createOrReplacePutsTheWholeTripAndDeleteHasNoBody() = runBlocking {
        val trip = TripWithDataApi("t2", "Evening", "bike", "2026-12-16T18:00:00Z", 5L, 60L, 1.5, listOf(TripPointApi(1L, 46.5, 7.9, 1200.0)))
        server.enqueue(MockResponse().setBody("""{"id":"t2","name":"Evening","points":[{"timestamp":1,"latitude":46.5,"longitude":7.9,"elevation":1200.0}]}"""))
        // Responses are served in queue order: the first answers saveTrip's PUT, and the bodiless
        // 204 answers deleteTrip.
        server.enqueue(MockResponse().setResponseCode(204))

        val saved = source.saveTrip(trip) as Result.Success
        assertEquals(Result.Success(Unit), source.deleteTrip("t2"))

        val put = server.takeRequest()
        assertEquals("PUT /api/trip/create_or_replace/ HTTP/1.1", put.requestLine)
        val body = put.body.readUtf8()
        assertTrue(body, body.contains("\"id\":\"t2\"") && body.contains("\"latitude\":46.5"))
        // The points are parsed from the response body into TripPointApi values equal to those
        // sent.
        assertEquals(trip.points, saved.value.points)
        assertEquals("DELETE /api/trip/t2/ HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun aTripPutToTheLocalServerComesBackFromALaterGet() = runBlocking {
        // stubs/server/LocalServer.java, as the start command runs it, in its own process
        val port = java.net.ServerSocket(0).use { it.localPort }
        // Finds the Gson jar from the URL of its class file: a form such as
        // jar:file:/dir/gson.jar!/com/google/gson/Gson.class reduces to /dir/gson.jar.
        val gson = ClassLoader.getSystemResource("com/google/gson/Gson.class").path.substringAfter("file:").substringBefore("!")
        val java = File(System.getProperty("java.home"), "bin/java").path
        // Runs the single-file Java source directly with Gson on its classpath, on the port found
        // above by binding port 0 and closing the socket at once.
        val process = ProcessBuilder(java, "-cp", gson, "stubs/server/LocalServer.java", "$port", "stubs/server/data").start()
        try {
            // Blocks until the child prints its first line, which serves as the wait for the
            // server to start.
            process.inputStream.bufferedReader().readLine()
            // The source was built in setUp against the MockWebServer, yet the calls below are
            // expected to reach this server once the property changes.
            System.setProperty("tracker.server", "http://127.0.0.1:$port/")
            val trip = TripWithDataApi("t3", "Hill loop", "bike", "2026-12-16T09:00:00Z", 5L, 60L, 2.5, listOf(TripPointApi(1L, 47.1, 8.2, 640.0)))

            assertTrue(source.saveTrip(trip) is Result.Success)
            val read = source.getTrip("t3") as Result.Success
            assertEquals(listOf("Hill loop", trip.points), listOf(read.value.name, read.value.points))
        } finally {
            process.destroy()
        }
    }

    @Test
    fun notFoundAndOffline() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(Result.Error(CommonFailure.NotFound), source.getTrip("missing"))

        // Clearing Robolectric's active network makes the device look offline.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(Result.Error(Failure.NetworkConnection), source.getTrip("missing"))
        // Only the 404 call reached the server: offline, getTrip returns NetworkConnection without
        // sending a request.
        assertEquals(1, server.requestCount)
    }
}
