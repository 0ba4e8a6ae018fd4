/*
 * Exercises RetrofitAccountDataSource against a local MockWebServer through the app's own Retrofit
 * set-up, so the request line, JSON body and response mapping are the ones the app produces. setUp
 * must set the server property before it builds Retrofit, and tearDown clears that property and
 * stops the server. Each test enqueues its responses, and the server serves them in order.
 */
package com.alnebex.networkuniprosoft

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RetrofitAccountDataSourceTest {
    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var source: RetrofitAccountDataSource

    @Before
    fun setUp() {
        server.start()
        // Set before providesRetrofit runs, so the API created next sends its requests to this
        // server.
        System.setProperty("tracker.server", server.url("/").toString())
        // Stands in for a logged-out user with no token.
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = false
            override suspend fun getAuthToken(): String? = null
        }
        val api = NetworkModule.providesRetrofit(auth, "bike").create(AccountApi::class.java)
        source = RetrofitAccountDataSource(api, context)
    }

    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
    }

    @Test
    fun loginPostsTheCredentialsAndMapsTheSession() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"token":"abc","user":{"id":7,"first_name":"Ana","username":"ana@example.org","gender":"female"}}"""))

        val result = source.login("ana@example.org", "pw") as Result.Success

        val request = server.takeRequest()
        assertEquals("POST /api/login/regular/ HTTP/1.1", request.requestLine)
        // The email is sent both as email and as username, and the password twice, as password and
        // password_confirm.
        assertEquals("""{"email":"ana@example.org","username":"ana@example.org","password":"pw","password_confirm":"pw"}""", request.body.readUtf8())
        assertEquals("abc", result.value!!.token)
        assertEquals("Ana", result.value!!.account!!.firstName)
    }

    @Test
    fun offlineGivesNetworkConnectionWithoutARequest() = runBlocking {
        // The same application context backs the source, so the manager shadowed here is the one
        // it sees.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the source returns NetworkConnection, and the zero request count
        // shows nothing was sent.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(Result.Error(Failure.NetworkConnection), source.get())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun notFoundAndEmptyBodies() = runBlocking {
        // A 404 with a detail body maps to NotFound.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"detail":"Not found."}"""))
        assertEquals(Result.Error(CommonFailure.NotFound), source.get())

        // A 204 (no body) reaches a transform that reads it: a server error.
        server.enqueue(MockResponse().setResponseCode(204))
        assertEquals(Result.Error(CommonFailure.ServerError), source.isStravaUserConnected())
    }
}
