package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.TripApi
import com.quanoria.android.apps.networktrip.model.TripPointApi
import com.quanoria.android.apps.networktrip.model.TripWithDataApi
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

/** ApiTrips through NetworkModule's Retrofit, its base URL pointed at a MockWebServer by the local-server setting. */
class ApiTripsTest {
    private val server = MockWebServer()
    private var token: String? = "t0ken"
    private lateinit var api: ApiTrips

    @Before
    fun setUp() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = token != null
            override suspend fun getAuthToken() = token
        }
        api = NetworkModule.providesRetrofit(auth, "bike").create(ApiTrips::class.java)
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun summarySyncSendsBearerAndParametersAndMapsTrips() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"id":"t1","name":"Morning ride","activity_type":"bike","total_distance":12.5,"time_elapsed":3600}]"""))

        val trips = api.getAll("bike", "2026-12-01").body()

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/api/tripSummary/?application_type=bike&last_synchronize=2026-12-01", request.path)
        assertEquals("Bearer t0ken", request.getHeader("Authorization"))
        assertEquals(
            listOf(TripApi("t1", "Morning ride", "bike", null, null, 3600, 12.5, null, null, null, null, null)),
            trips,
        )
    }

    @Test
    fun noTokenSendsNoAuthorization() = runBlocking {
        token = null
        server.enqueue(MockResponse().setBody("[]"))

        api.getPaging("bike", "bike", "a", "b", null, 20)

        val request = server.takeRequest()
        assertNull(request.getHeader("Authorization"))
        assertEquals("/api/tripSummary/?application_type=bike&activity_type=bike&start_timestamp_after=a&start_timestamp_before=b&page_limit=20", request.path)
    }

    @Test
    fun createOrReplacePutsTheWholeTrip() = runBlocking {
        val trip = TripWithDataApi("t2", "Evening", "bike", "2026-12-16T18:00:00Z", 5L, 60L, 1.5, listOf(TripPointApi(1L, 46.5, 7.9, 1200.0)))
        server.enqueue(MockResponse().setBody("""{"id":"t2","name":"Evening","points":[{"timestamp":1,"latitude":46.5,"longitude":7.9,"elevation":1200.0}]}"""))

        val saved = api.add(trip).body()!!

        val request = server.takeRequest()
        assertEquals("PUT /api/trip/create_or_replace/ HTTP/1.1", request.requestLine)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"id\":\"t2\"") && body.contains("\"latitude\":46.5"))
        assertEquals(trip.points, saved.points)
    }
}
