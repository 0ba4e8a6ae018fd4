/*
 * Runs the app's MainActivity under the shadowed application and checks the history tab against
 * trips saved through the application's own repository. Trips are saved first, through the
 * repository that the app's dependency component hands out, so the screens later read the same
 * store. The first test composes only the history route's content, with a route callback that
 * records navigation. The other two drive the full shell: its tab, details, map, charts, quick
 * rides, segments, export, delete and edit actions. All screen work is awaited by polling with
 * waitFor, and each test ends by closing the host and idling the main looper.
 */
package com.quanoria.android.apps.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.di.ApplicationComponentImpl
import app.navigation3.RouteNavigationLambda
import app.navigation3.RouteRegistration
import app.navigation3.ScreenNavigation
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.datatrip.TripFactory
import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.tracker.app.MainActivity
import com.quanoria.android.apps.tracker.app.ShadowTrackerApp
import com.quanoria.android.apps.tracker.app.TrackerApp
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import androidx.compose.ui.semantics.getOrNull
import app.model.QuickTrip
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.apps.webcam.coredesignsystem.component.ScreenContentLambda
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The history tab after the real start: the stored trips, the filter sheet's types applied and cleared, a trip opening its details. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrackerApp::class], instrumentedPackages = ["com.quanoria.android.apps.tracker.app"])
class HistoryRouteTest {
    /**
     * Polls up to 300 times, idling the host and sleeping 10 ms between tries. It then asserts
     * once more with the current texts as the message, so a timeout shows what the screen held.
     */
    private fun waitFor(host: ComposeHost, done: () -> Boolean) {
        repeat(300) { if (done()) return; host.idle(); Thread.sleep(10) }
        assertTrue(host.texts().toString(), done())
    }

    @Test
    fun theListFiltersByActivityTypeAndATripOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        // This is the same repository instance the app's screens use, so trips saved here appear
        // in the list.
        val trips = (app.componentManager().generatedComponent() as ApplicationComponentImpl).tripDataSourceProvider.get() as TripsRepository
        // Two points 60 s apart climb from 200 m to 230 m, which is the 30 m elevation gain the
        // details screen shows later.
        val points = listOf(TrackPoint(50.0, 19.0, 200f, 0L), TrackPoint(50.001, 19.0, 230f, 60_000L))
        val ride = TripFactory().create(points, ActivityType.CYCLING, 1L, "Morning ride")
        val loop = TripFactory().create(points, ActivityType.MTB, 1L, "Forest loop")
        runBlocking { trips.saveTrip(ride, false); trips.saveTrip(loop, false) }

        val routes = ArrayList<Any>()
        // setup() takes the activity through create, start and resume before its content is
        // replaced.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only the history route is shown, and navigating away only adds to routes, so tapping a
        // trip is checked by the recorded route string.
        activity.setContent {
            // the history route's nav content, as the nav graph builds it
            ScreenContentLambda(RouteNavigationLambda(9) { _, route -> routes.add(route) }, ScreenNavigation(app, 7), {}, RouteRegistration(7) { _, _ -> }, 1)
                .invoke(null, null, currentComposer, 0)
        }
        val host = ComposeHost(activity)
        waitFor(host) { host.texts().containsAll(listOf("Activities", "Morning ride", "Forest loop")) }

        // Cycling taken out of the filter: only the mountain bike trip stays, and Clear shows
        host.click("Filters")
        host.click(host.dialogNode("Cycling"))
        host.click(host.dialogNode("Apply"))
        waitFor(host) { "Morning ride" !in host.texts() }
        assertTrue(host.texts().containsAll(listOf("Forest loop", "Clear")))
        // Clear drops the filter, which brings the cycling trip back and hides Clear itself.
        host.click("Clear")
        waitFor(host) { "Morning ride" in host.texts() }
        assertFalse("Clear" in host.texts())

        host.click("Forest loop")
        // Only one navigation happens in this test, so the list holds just the details route with
        // the trip's id.
        assertEquals(listOf("activity_details_route/${loop.details.id}"), routes)
        host.close()
        // Idled after close so that work posted while the host shut down runs before the next
        // test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theActivitiesTabOpensAStoredTripsDetailsInTheShell() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        val trips = (app.componentManager().generatedComponent() as ApplicationComponentImpl).tripDataSourceProvider.get() as TripsRepository
        val points = listOf(TrackPoint(50.0, 19.0, 200f, 0L), TrackPoint(50.001, 19.0, 230f, 60_000L))
        // The ride's 90_000 ms shows as 0:01:30 and its 2500 as 2.50 km in the quick rides route.
        val ride = QuickTrip(null, "", 1, 90_000, 2500f, 10f, 12f)
        runBlocking { trips.saveTrip(TripFactory().create(points, ActivityType.MTB, 1L, "Forest loop").copy(quickTrips = listOf(ride)), false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost(activity)
        // Here navigation runs through the app's own nav host, starting from the Activities tab.
        host.click("Activities")
        waitFor(host) { "Forest loop" in host.texts() }
        host.click("Forest loop")
        // the details route's screen, as the nav host registers it
        waitFor(host) { "Elevation gain: 30 m" in host.texts() && host.texts().any { it.startsWith("Distance: ") } }
        // Opening the details counts toward the in-app review (ScreenRenderer kind 3 as they are created).
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("rate_counter_internal", 0))
        // Export opens the format sheet; the picked format's file is shared.
        // the trip's map route (routes.RouteContent kind 7) and its charts route, back to the details each time
        host.click("Map")
        // The map route hides the details' See more, and going back brings it back.
        waitFor(host) { "See more" !in host.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { "See more" in host.texts() }
        host.click("See more")
        // Here See more opens the charts route, whose screen shows Chart but no See more.
        waitFor(host) { "See more" !in host.texts() && "Chart" in host.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { "Elevation gain: 30 m" in host.texts() }
        // The quick rides section lists the trip's ride; its See more opens the quick rides route.
        waitFor(host) { "Quick rides" in host.texts() && "0:01:30" in host.texts() }
        // the section's See more comes second in the column, after the chart's
        host.click(host.clickables().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "See more" } }[1])
        // The quick rides route replaces the details, so the elevation line is gone while the
        // ride's duration, distance and speed show.
        waitFor(host) { "Elevation gain: 30 m" !in host.texts() && host.texts().containsAll(listOf("0:01:30", "2.50 km", "43.2 km/h")) }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { "Elevation gain: 30 m" in host.texts() }
        // The top bar (ExportMenuComposableLambda): back, export and, last in the row, the segments of the trip's climb.
        val icons = host.clickables().filter { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        // Grouping by top edge gathers the buttons of one row; the first row with at least three
        // buttons is the top bar, and its rightmost button is the one clicked.
        host.click(icons.groupBy { it.boundsInRoot.top }.values.first { it.size >= 3 }.maxBy { it.boundsInRoot.left })
        // The segments route lists the climb as Up and no longer shows the details' See more.
        waitFor(host) { "Up" in host.texts() && "See more" !in host.texts() }
        // the climb opens its segment details route
        host.click("Up")
        waitFor(host) { host.texts().containsAll(listOf("Time", "Speed over distance")) }
        // Two backs are needed: the first leaves the segment details for the segments list, and
        // the second returns to the trip's details.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { "Up" in host.texts() && "Speed over distance" !in host.texts() }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { "Elevation gain: 30 m" in host.texts() }
        host.click("Export")
        waitFor(host) { "Export to GPX" in host.texts() }
        host.click("Export to GPX")
        var shared: Intent? = null
        // nextStartedActivity hands out each started intent only once, so it is polled until the
        // share appears and kept in shared.
        waitFor(host) { shared = shadowOf(app).nextStartedActivity; shared != null }
        // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does, and the
        // file's Uri sits in that inner intent's EXTRA_STREAM.
        val file = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(file.toString(), file.toString().endsWith(".gpx"))
        // Delete goes back to the list, which no longer has the trip.
        host.click("Delete")
        // Filters shows that the list is back, and the deleted trip no longer appears in it.
        waitFor(host) { "Filters" in host.texts() && "Forest loop" !in host.texts() }
        host.close()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editRenamesTheTripInTheListAndOnTheServer() {
        val app = RuntimeEnvironment.getApplication() as TrackerApp
        val trips = (app.componentManager().generatedComponent() as ApplicationComponentImpl).tripDataSourceProvider.get() as TripsRepository
        val trip = TripFactory().create(listOf(TrackPoint(50.0, 19.0, 200f, 0L), TrackPoint(50.001, 19.0, 230f, 60_000L)), ActivityType.MTB, 1L, "Forest loop")
        runBlocking { trips.saveTrip(trip, false) }
        // The server is started and named in the tracker.server property before MainActivity is
        // built, so the app's network calls reach it.
        val server = MockWebServer().apply { start() }
        System.setProperty("tracker.server", server.url("/").toString())
        // A single response, echoing the trip's id, answers the rename's PATCH.
        server.enqueue(MockResponse().setBody("{\"id\":\"${trip.details.id}\"}"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = ComposeHost(activity)
        host.click("Activities")
        waitFor(host) { "Forest loop" in host.texts() }
        host.click("Forest loop")
        waitFor(host) { "Edit" in host.texts() }
        // Edit asks for the name: an empty one changes nothing, a new one is stored and sent.
        for (name in listOf("", "Ridge loop east")) {
            host.click("Edit")
            // The dialog must hold exactly one text field, or single fails; the host is idled so
            // the entered text is in state before OK is clicked.
            host.dialogNodesWith(SemanticsActions.SetText).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
            host.idle()
            host.click(host.dialogNode("OK"))
        }
        waitFor(host) { "Ridge loop east" in host.texts() && "Forest loop" !in host.texts() }
        // takeRequest returns the first request received, which here is the PATCH for the new
        // name.
        val patch = server.takeRequest()
        assertEquals("PATCH /api/trip/${trip.details.id}/ HTTP/1.1", patch.requestLine)
        assertTrue(patch.body.readUtf8().contains("\"name\":\"Ridge loop east\""))
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(host) { "Filters" in host.texts() && "Ridge loop east" in host.texts() && "Forest loop" !in host.texts() }
        // Exactly one request reached the server, so the empty name sent nothing.
        assertEquals(1, server.requestCount)
        // The server is stopped and the property cleared so that later tests build their clients
        // without it.
        server.shutdown()
        System.clearProperty("tracker.server")
        host.close()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
