/*
 * Wraps MapSourceApi in RetrofitMapDataSource and checks which source URL it picks from the mock
 * server's list. It then removes the active network and checks that the next call fails with a
 * network-connection error. The server's request count shows that no request was made for that
 * second call.
 */
package com.quanoria.android.apps.networkmap

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitMapDataSourceTest {
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp, after the server has started and the property is in place.
     */
    private lateinit var source: RetrofitMapDataSource

    @Before
    fun setUp() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = false
            override suspend fun getAuthToken(): String? = null
        }
        source = RetrofitMapDataSource(NetworkModule.providesRetrofit(auth, "bike").create(MapSourceApi::class.java), context)
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun theMapSourceIsOneOfTheHighestPriority() = runBlocking {
        // There are two sources, with priorities 2 and 1.
        server.enqueue(MockResponse().setBody("""[{"id":1,"url":"http://b/{z}/{x}/{y}.png","priority":2},{"id":2,"url":"http://a/{z}/{x}/{y}.png","priority":1}]"""))

        // The source with priority 2 wins, so the larger number counts as the higher priority.
        assertEquals(Result.Success("http://b/{z}/{x}/{y}.png"), source.getMapSource())
        assertEquals("/map-source/", server.takeRequest().path)

        // With no active network, the source fails before calling the API.
        shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(Result.Error(Failure.NetworkConnection), source.getMapSource())
        // Still one request, so the failed call never reached the server.
        assertEquals(1, server.requestCount)
    }
}
