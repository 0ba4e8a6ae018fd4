package com.quanoria.android.apps.datatrip

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.room.Room
import com.quanoria.android.apps.networktrip.ApiTrips
import com.quanoria.android.apps.networktrip.TripsNetworkDataSourceImpl
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import com.quanoria.android.apps.uitrip.ActiveTripHolder
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripRecordingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Lets [seconds] pass, then sets a fix on the LocationManager until [recorder] records it (5 s at most). */
    private fun feed(recorder: TripFlowRepositoryImpl, latitude: Double, seconds: Long = 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            longitude = 11.5
            altitude = 500.0 + (latitude - 48.0) * 10_000
            speed = 5f
            time = System.currentTimeMillis()
        }
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && recorder.currentTrip!!.points.lastOrNull()?.latitude != latitude) {
            shadowOf(system).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTripIsRecordedPausedMarkedAndSavedWithItsPoints() = runBlocking {
        val recorder = gpsRecorder(app).second
        recorder.startTrip(ActivityType.MTB)
        assertTrue(recorder.isInTrip)

        // three fixes 0.0009° of latitude (about 100 m) apart, 10 s apart
        feed(recorder, 48.0)
        feed(recorder, 48.0009)
        feed(recorder, 48.0018)
        val running = recorder.currentTrip!!.details
        assertEquals(200f, running.distance, 1f)
        assertEquals(30_000L, running.duration)
        assertEquals(18f, running.elevationGain, 0.1f)

        // while paused, neither distance nor time grows
        recorder.pause()
        feed(recorder, 48.0027, 60)
        recorder.placeWaypoint("Viewpoint") { 1234L }
        assertEquals(TripState.PAUSED, recorder.currentTrip!!.details.state)
        assertEquals(48.0018, recorder.currentTrip!!.points.last().latitude, 0.0)
        assertEquals(200f, recorder.currentTrip!!.details.distance, 1f)

        recorder.resume()
        // the way covered while paused is not counted: distance goes on from the next fix
        feed(recorder, 48.0036)
        feed(recorder, 48.0045)
        // the save screen gets the finished trip from the holder, and the name typed there
        val holder = ActiveTripHolder(recorder, app)
        holder.finish()
        val state = holder.lastTripState()!!.copy(name = "Hill loop")
        val trip = state.domain!!.let { it.copy(details = it.details.copy(name = state.name!!)) }
        assertEquals(TripState.HISTORY, trip.details.state)
        assertEquals(300f, trip.details.distance, 1.5f)
        assertEquals(50_000L, trip.details.duration)
        assertEquals(false, recorder.isInTrip)

        // saved to "bike_db" and uploaded to the local server
        val server = MockWebServer().apply { start() }
        System.setProperty("tracker.server", server.url("/").toString())
        server.enqueue(MockResponse().setBody("{\"id\":\"${trip.details.id}\"}"))
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = true
            override suspend fun getAuthToken() = "t0ken"
        }
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        val network = TripsNetworkDataSourceImpl(NetworkModule.providesRetrofit(auth, "bike").create(ApiTrips::class.java), auth, store, app)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "bike_db").build()
        val trips = TripsLocalDataSource(db.tripsDao(), app)
        val points = ActivityLocalDataSource(db.activityDao())
        TripRepositoryImpl(trips, points, db.waypointDao(), network, Dispatchers.IO).saveTrip(trip, true)

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"name\":\"Hill loop\"") && body.contains("\"activity_type\":\"MTB\""))
        val stored = trips.getTrips().single()
        assertEquals("Hill loop", stored.name)
        assertEquals(true, stored.synchronizedNew)
        assertEquals(300f, stored.totalDistance, 1.5f)
        assertEquals(listOf(48.0, 48.0009, 48.0018, 48.0036, 48.0045), points.getPoints(stored.tripId).map { it.latitude }.distinct())
        val waypoint = db.waypointDao().getWaypoints(stored.tripId).single()
        assertEquals("Viewpoint" to 48.0018, waypoint.description to waypoint.latitude)
        db.close()
        server.shutdown()
        System.clearProperty("tracker.server")
        Unit
    }
}
