/*
 * Calls NetworkAltitudeService.fetchAltitude through OkHttp and Retrofit with a fixed https base
 * URL, while the tracker.server system property names a MockWebServer and LocalServerRedirect runs
 * in the client. The recorded request paths show the calls land on that server. The first argument
 * chooses the dataset path. A missing elevation, an error status or an unreachable server all come
 * back as a failed Result rather than a thrown exception.
 */
package com.quanoria.android.apps.corealtitudenetwork

import android.app.Application
import com.quanoria.android.apps.tracker.corenetwork.LocalServerRedirect
import interceptors.HeaderInterceptor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkAltitudeServiceTest {
    private val server = MockWebServer()
    private lateinit var service: NetworkAltitudeService

    @Before
    fun setUp() {
        server.start()
        // Set before the client is built and cleared in tearDown, so no other test sees it.
        System.setProperty("tracker.server", server.url("/").toString())
        val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(0)).addInterceptor(LocalServerRedirect).build()
        val api = Retrofit.Builder().baseUrl("https://api.altitude-data.example").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(AltitudeApi::class.java)
        service = NetworkAltitudeService(api, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun exactThenApproximateLookup() = runBlocking {
        // A 200 response with a null elevation still has to fail.
        server.enqueue(MockResponse().setBody("""{"results":[{"elevation":null,"location":{"lat":10.0,"lng":20.0}}]}"""))
        server.enqueue(MockResponse().setBody("""{"results":[{"elevation":1234.5}]}"""))

        assertTrue(service.fetchAltitude(false, 10.0, 20.0).isFailure)
        assertEquals(1234.5f, service.fetchAltitude(true, 10.0, 20.0).getOrThrow())

        // Requests come back in the order sent: false asked eudem25m, true asked srtm90m, each
        // with "lat,lng" and its comma encoded as %2C.
        assertEquals("/v1/eudem25m?locations=10.0%2C20.0", server.takeRequest().path)
        assertEquals("/v1/srtm90m?locations=10.0%2C20.0", server.takeRequest().path)
    }

    @Test
    fun errorStatusAndServerDownAreFailures() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))
        assertTrue(service.fetchAltitude(false, 1.0, 2.0).isFailure)
        // With the server gone the call can't connect, and the IOException is returned inside the
        // Result.
        server.shutdown()
        assertTrue(service.fetchAltitude(true, 1.0, 2.0).exceptionOrNull() is java.io.IOException)
    }
}
