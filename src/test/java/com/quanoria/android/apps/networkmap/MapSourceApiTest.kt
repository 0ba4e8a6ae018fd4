/*
 * Builds MapSourceApi from NetworkModule's Retrofit with a logged-out AuthenticationInfo, with
 * tracker.server pointing at a MockWebServer. It calls getMapSource with an absolute URL on
 * another host. The test checks that only the path reaches the mock server and that the JSON
 * becomes NetworkMapSource values.
 */
package com.quanoria.android.apps.networkmap

import com.quanoria.android.apps.networkmap.model.NetworkMapSource
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class MapSourceApiTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The property is set before the test builds Retrofit, so the setting is in place when the
        // client is made.
        System.setProperty("tracker.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun mapSourcesComeFromTheAbsoluteUrl() = runBlocking {
        // A logged-out auth with no token.
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = false
            override suspend fun getAuthToken(): String? = null
        }
        val api = NetworkModule.providesRetrofit(auth, "bike").create(MapSourceApi::class.java)
        server.enqueue(MockResponse().setBody("""[{"id":1,"url":"https://tiles.example/{z}/{x}/{y}.png","priority":2}]"""))

        // Although the URL names another host, the request arrives at the mock server.
        val sources = api.getMapSource("https://mapsource.example/map-source/").body()

        // Only the path of the absolute URL is kept.
        assertEquals("/map-source/", server.takeRequest().path)
        assertEquals(listOf(NetworkMapSource(1, "https://tiles.example/{z}/{x}/{y}.png", 2)), sources)
    }
}
