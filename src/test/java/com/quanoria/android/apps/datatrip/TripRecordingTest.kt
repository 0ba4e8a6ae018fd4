/*
 * Records an MTB trip from simulated GPS locations through a quick ride, a pause, a waypoint and a
 * resume. It then saves the trip from the save screen and checks what reaches the upload server
 * and the Room database. feed advances the main looper clock before each location, so durations
 * come out as sums of the seconds passed. Altitude rises with latitude, so elevation gain can be
 * traced from the latitudes. The steps depend on order: the recorder keeps one current trip, and
 * the later distance, duration, point and waypoint checks depend on which locations arrived while
 * recording and which while paused.
 */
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
import com.quanoria.android.apps.corelocation.LocationTracker
import com.quanoria.android.apps.ongoingtrip.OngoingTripScreenStartQuickRide
import com.quanoria.android.apps.ongoingtrip.OngoingTripScreenStopQuickRide
import com.quanoria.android.apps.ongoingtrip.OngoingTripViewModel
import com.quanoria.android.apps.savetrip.SaveTripRoute
import com.quanoria.android.apps.savetrip.SaveTripViewModel
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.screens.DisplayUnits
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TripRecordingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val system = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Lets [seconds] pass, then sets a fix on the LocationManager until [recorder] records it (5 s at most). */
    private fun feed(recorder: TripFlowRepositoryImpl, latitude: Double, seconds: Long = 10) {
        // Looper time passes first, which is how the recorder sees time between locations; three
        // 10 s feeds give the 30 s asserted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            longitude = 11.5
            // Altitude grows 10 m per 0.001 degree of latitude: 48.0 gives 500 m, 48.0009 gives
            // 509 m and 48.0018 gives 518 m.
            altitude = 500.0 + (latitude - 48.0) * 10_000
            speed = 5f
            time = System.currentTimeMillis()
        }
        val end = System.currentTimeMillis() + 5000
        // Repeats the same location until the recorder's last point has this latitude or 5 s pass.
        // A location the recorder ignores, as while paused, always uses the full 5 s.
        while (System.currentTimeMillis() < end && recorder.currentTrip!!.points.lastOrNull()?.latitude != latitude) {
            shadowOf(system).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTripIsRecordedPausedMarkedAndSavedFromTheSaveScreen() {
        val (locations, recorder) = gpsRecorder(app)
        // Every call on this TripDataStore returns null.
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripDataStore::class.java)) { _, _, _ -> null } as TripDataStore
        val ongoing = OngoingTripViewModel(ActiveTripHolder(recorder, app), locations, store, app, noAltitudes(), noSensors(app))
        // startTrip suspends, so runBlocking waits until the trip has begun before isInTrip is
        // read.
        runBlocking { recorder.startTrip(ActivityType.MTB) }
        assertTrue(recorder.isInTrip)

        // three fixes 0.0009° of latitude (about 100 m) apart, 10 s apart; a quick ride over the last 100 m
        feed(recorder, 48.0)
        feed(recorder, 48.0009)
        // Started after the second location, so the quick ride spans only the step to the third
        // one.
        OngoingTripScreenStartQuickRide(ongoing).invoke()
        feed(recorder, 48.0018)
        OngoingTripScreenStopQuickRide(ongoing).invoke()
        val running = recorder.currentTrip!!.details
        // Two steps of about 100 m give 200 m. Three 10 s feeds give 30 s. Altitudes 500, 509 and
        // 518 give 18 m of gain.
        assertEquals(200f, running.distance, 1f)
        assertEquals(30_000L, running.duration)
        assertEquals(18f, running.elevationGain, 0.1f)
        val ride = recorder.currentTrip!!.quickTrips.single()
        assertEquals(100f, ride.distance, 1f)
        assertEquals(10_000L, ride.timeElapsed)

        // while paused, neither distance nor time grows
        runBlocking { recorder.pause() }
        // 60 s pass and a location at 48.0027 is offered, but the paused recorder records neither
        // the time nor the point.
        feed(recorder, 48.0027, 60)
        // The waypoint attaches to the last recorded point at 48.0018, as the database check below
        // shows.
        runBlocking { recorder.placeWaypoint("Viewpoint") { 1234L } }
        assertEquals(TripState.PAUSED, recorder.currentTrip!!.details.state)
        assertEquals(48.0018, recorder.currentTrip!!.points.last().latitude, 0.0)
        assertEquals(200f, recorder.currentTrip!!.details.distance, 1f)

        runBlocking { recorder.resume() }
        // the way covered while paused is not counted: distance goes on from the next fix
        feed(recorder, 48.0036)
        feed(recorder, 48.0045)
        // 30 s before the pause plus two 10 s feeds make 50 s; the 60 s spent paused is not
        // counted.
        assertEquals(50_000L, recorder.currentTrip!!.details.duration)

        // the save screen: name and type, back does nothing, save stores to "bike_db" and uploads to the local server
        val server = MockWebServer().apply { start() }
        // The server is started only now, and tracker.server is set before NetworkModule builds
        // the Retrofit below.
        System.setProperty("tracker.server", server.url("/").toString())
        // The upload answer carries the recorded trip's id.
        server.enqueue(MockResponse().setBody("{\"id\":\"${recorder.currentTrip!!.details.id}\"}"))
        // A logged-in user with a token, so saving also uploads.
        val auth = object : AuthenticationInfo {
            override suspend fun isLoggedIn() = true
            override suspend fun getAuthToken() = "t0ken"
        }
        val network = TripsNetworkDataSourceImpl(NetworkModule.providesRetrofit(auth, "bike").create(ApiTrips::class.java), auth, store, app)
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "bike_db").build()
        val trips = TripsLocalDataSource(db.tripsDao(), app)
        val points = ActivityLocalDataSource(db.activityDao())
        val repository = TripRepositoryImpl(trips, points, db.waypointDao(), network, Dispatchers.IO)
        // Every call on this DisplayUnits returns null.
        val display = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DisplayUnits::class.java)) { _, _, _ -> null } as DisplayUnits
        val viewModel = SaveTripViewModel(store, recorder, repository, ActiveTripHolder(recorder, app), display, null, app)
        // Each call returns true only when its first argument is this proxy, so equals works as an
        // identity check.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationTracker::class.java)) { proxy, _, args -> proxy === args?.get(0) } as LocationTracker
        var dismissed = false
        val host = ComposeHost { SaveTripRoute(tracker, { dismissed = true }, null, viewModel) }
        val name = host.clickables().first { SemanticsActions.SetText in it.config }
        // Depends on the screen's button order: the first button edits the type, the third saves,
        // and the middle one is skipped.
        val (edit, _, save) = host.clickables().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        name.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hill loop"))
        host.click(edit)
        // One second of looper time lets the activity type dialog appear before its option is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.dialogNode("Gravel bike").config[SemanticsActions.OnClick].action!!.invoke()
        host.activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(host.activity.isFinishing)
        host.click(save)
        // Waits up to 10 s for the screen's dismiss callback, advancing the looper 100 ms at a
        // time.
        val end = System.currentTimeMillis() + 10_000
        while (!dismissed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Both the toast and the recorder having left its trip show that saving, including the
        // upload, finished.
        assertEquals("Trip uploaded successfully", ShadowToast.getTextOfLatestToast())
        assertFalse(recorder.isInTrip)
        host.close()

        // The upload is the only request made to this server, so takeRequest returns its body.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"name\":\"Hill loop\"") && body.contains("\"activity_type\":\"GRAVEL_BIKE\""))
        // single fails unless exactly one trip was stored.
        val stored = runBlocking { trips.getTrips() }.single()
        assertEquals("Hill loop", stored.name)
        // The upload was answered with success, and the stored trip is flagged synchronizedNew.
        assertEquals(true, stored.synchronizedNew)
        // 300 m is 200 m before the pause plus 100 m from 48.0036 to 48.0045. The 200 m from
        // 48.0018 to 48.0036 across the pause is not added.
        assertEquals(300f, stored.totalDistance, 1.5f)
        // the trip runs on while the save screen is open, until it is saved
        assertTrue(stored.timeElapsed >= 50_000L)
        assertEquals("GRAVEL_BIKE", stored.activityTypeEnum)
        // distinct drops repeated latitudes, since feed can deliver the same location more than
        // once. 48.0027, offered while paused, is absent.
        assertEquals(listOf(48.0, 48.0009, 48.0018, 48.0036, 48.0045), runBlocking { points.getPoints(stored.tripId) }.map { it.latitude }.distinct())
        val waypoint = runBlocking { db.waypointDao().getWaypoints(stored.tripId) }.single()
        assertEquals("Viewpoint" to 48.0018, waypoint.description to waypoint.latitude)
        // the trip read back carries its waypoint
        val read = runBlocking { repository.observeTrip(stored.tripId).first() }!!.waypoints.single()
        // The waypoint read back points at the same trip point index that was stored for it.
        assertEquals(listOf("Viewpoint", waypoint.tripPointId, 48.0018), listOf(read.description, read.pointIndex, read.point.latitude))
        db.close()
        server.shutdown()
        System.clearProperty("tracker.server")
    }
}
