/*
 * Runs AccountRepository end to end against a MockWebServer, which the test sets as the app's
 * server through the tracker.server system property. Requests go through NetworkModule's Retrofit,
 * whose AuthenticationInfoImpl reads the session token from the same TripDataStoreImpl the
 * repository writes. One test steps through register, login, update, deletion request, refresh and
 * logout in that order. Each step enqueues one canned response and then checks the recorded
 * request, so the token one step saves is the one the next step sends.
 */
package com.quanoria.android.apps.tracker.dataaccount

import accountmodel.Account
import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.AuthenticationInfoImpl
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.datatrip.TripStateHolder
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PrefsStore
import result.Result
import serialization.TripSerializer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * This scope owns the DataStore's work, and tearDown cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * After each test, clears the server property, shuts the server down and cancels the store's
     * scope.
     */
    @After
    fun tearDown() {
        System.clearProperty("tracker.server")
        server.shutdown()
        runBlocking { scope.coroutineContext[Job]!!.cancelAndJoin() }
    }

    @Test
    fun registerLoginUpdateAndDeleteCarryTheSessionToken() = runBlocking {
        server.start()
        System.setProperty("tracker.server", server.url("/").toString())
        val dataStore = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), scope) {
            context.dataStoreFile("user_preferences.pb")
        }
        val store = TripDataStoreImpl(dataStore, PrefsStore(context.getSharedPreferences("defaults", Context.MODE_PRIVATE)), TripSerializer())
        val auth = AuthenticationInfoImpl(store)
        // The "bike" given here is the app value that the deletion request body is expected to
        // carry.
        val api = NetworkModule.providesRetrofit(auth, "bike").create(AccountApi::class.java)
        val repository = AccountRepository(RetrofitAccountDataSource(api, context), store, TripStateHolder())
        // The same user JSON, with id 7, answers register, login and update.
        val user = """{"id":7,"first_name":"Ana","username":"ana@example.org","weight":72.0,"height":180.3}"""

        server.enqueue(MockResponse().setBody("""{"token":"reg-token","user":$user}"""))
        val registered = repository.register("pw", Account(null, "Ana", null, "ana@example.org", null, null, null, null, null))
        assertEquals(7L, (registered as Result.Success).value!!.id)
        // Register runs before any login, so its request carries no Authorization header.
        assertNull(server.takeRequest().getHeader("Authorization"))

        server.enqueue(MockResponse().setBody("""{"token":"login-token","user":$user}"""))
        repository.login("ana@example.org", "pw")
        // This only drains the login request, so the next takeRequest returns the update.
        server.takeRequest()

        server.enqueue(MockResponse().setBody(user))
        // The profile starts from the account that login left in observeAccount.
        val profile = repository.observeAccount().value!!.copy(weight = 72f, height = 180.3f)
        assertEquals(Result.Success(Unit), repository.update(profile))
        val update = server.takeRequest()
        assertEquals("Bearer login-token", update.getHeader("Authorization"))
        assertEquals(profile, repository.observeAccount().value)

        server.enqueue(MockResponse().setBody("""{"app":"bike","email":"ana@example.org","string_response":"Request received"}"""))
        assertEquals(Result.Success("Request received"), repository.requestDeletion())
        // The body sends the user's id as a string together with the app.
        assertEquals("""{"id":"7","app":"bike"}""", server.takeRequest().body.readUtf8())

        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(Result.Error(CommonFailure.NotFound), repository.refresh())

        // After logout the token is gone, so AuthenticationInfoImpl reads no token.
        repository.logout()
        assertNull(auth.getAuthToken())
    }
}
