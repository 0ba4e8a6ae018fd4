/*
 * Builds the bike park and paddle spot sources on NetworkModule's Retrofit, with tracker.server
 * pointing at a MockWebServer. Each test queues JSON replies and then checks the paths the server
 * received and the parsed API models. The park search covers query encoding and the trail fields.
 * The paddle spot source is called a second time with the absolute next-page URL from the first
 * reply.
 */
package com.quanoria.android.apps.networktrip

import android.app.Application
import android.content.Context
import com.quanoria.android.apps.networktrip.model.PaddleSpotResultApi
import com.quanoria.android.apps.networktrip.model.ParkResortApi
import com.quanoria.android.apps.networktrip.model.ParkTrailApi
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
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
import org.robolectric.annotation.Config
import result.Result
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/** Bike parks and paddle spots from their absolute URLs, pointed at a MockWebServer by the local-server setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResortsNetworkSourcesTest {
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built in setUp, after the property points at the server.
     */
    private lateinit var retrofit: Retrofit
    /**
     * A logged-out auth with no token, shared by both sources.
     */
    private val auth = object : AuthenticationInfo {
        override suspend fun isLoggedIn() = false
        override suspend fun getAuthToken(): String? = null
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        retrofit = NetworkModule.providesRetrofit(auth, "bike")
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun parkSearchSendsTheQueryAndMapsTrails() = runBlocking {
        // A TripDataStore from a dynamic proxy whose every method returns null.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        val source = ParkResortsNetworkSourceImpl(retrofit.create(ApiParkResorts::class.java), auth, store, context)
        // One park with one trail; the trail's fields arrive in snake_case.
        server.enqueue(MockResponse().setBody("""[{"id":3,"latitude":46.0,"longitude":7.0,"name":"Pine Park","trails":[
            {"id":9,"name":"Red","start_latitude":46.0,"start_longitude":7.0,"end_latitude":46.1,"end_longitude":7.1,
             "encoded_path":"_p~iF~ps|U","distance":1200.0,"vertical":300.0,"color_hex":"#FF8000"}]}]"""))

        val parks = source.search("pine park")

        // The search goes out as a query parameter, with the space encoded as %20.
        assertEquals("/api/park_resorts/?search=pine%20park", server.takeRequest().path)
        // The snake_case fields map in order onto the trail model's constructor.
        val trail = ParkTrailApi(9, "Red", 46.0, 7.0, 46.1, 7.1, "_p~iF~ps|U", 1200.0, 300.0, "#FF8000")
        assertEquals(Result.Success(listOf(ParkResortApi(3, 46.0, 7.0, "Pine Park", listOf(trail)))), parks)
    }

    @Test
    fun paddleSpotsFollowTheNextPage() = runBlocking {
        val source = ApiRoutesDataSourceImpl(retrofit.create(ApiPaddleSpots::class.java), context)
        // The first page's next link is an absolute URL on another host.
        server.enqueue(MockResponse().setBody("""{"next":"https://app.backend.example/api/paddle_spots/?page=2","results":[]}"""))
        server.enqueue(MockResponse().setBody("""{"next":null,"results":[]}"""))

        // The cast throws if the first call failed, which ends the test.
        val first = source.getPaddleSpots() as Result.Success
        // Following the next link returns the empty last page, whose next is null.
        assertEquals(Result.Success(PaddleSpotResultApi(null, emptyList())), source.getPaddleSpots(first.value.next))

        // The requests come in call order: the first page, then page 2 with its query kept.
        assertEquals("/api/paddle_spots/", server.takeRequest().path)
        assertEquals("/api/paddle_spots/?page=2", server.takeRequest().path)
    }
}
