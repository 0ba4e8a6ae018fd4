/*
 * Seeds a Room database with one ten-point ski trip whose altitude climbs from 100 to 200 and
 * falls back to 120. It then drives each activity details view model over that trip (segments,
 * segment details, charts, quick rides, map) and renders their screens in ComposeHost. Every model
 * reads the trip through the same repository and preferences store, built here from local data
 * sources and a network source that answers every call with null. State flows are read through
 * await, which keeps a collector running and pumps Robolectric's main looper until a predicate
 * holds, so assertions see a settled state rather than an initial one.
 */
package com.quanoria.android.apps.activitydetailssegments

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import android.view.MotionEvent
import android.view.View
import app.navigation3.ParameterizedInvoker
import app.navigation3.ScreenNavigation
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsRoute
import com.quanoria.android.apps.activitydetailsmap.MapDetailsRoute
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import android.view.ViewGroup
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.QuickTrip
import app.segments.SegmentUI
import app.ui.screens.DisplayFormatter
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.AuthenticationInfoImpl
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.activitydetailscharts.ChartsContentState
import com.quanoria.android.apps.activitydetailscharts.ChartsScreen
import com.quanoria.android.apps.activitydetailscharts.ChartsViewModel
import com.quanoria.android.apps.activitydetailscharts.Error
import com.quanoria.android.apps.activitydetailsmap.ActivityDetailsMapViewModel
import com.quanoria.android.apps.activitydetailsmap.MapContentState
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesContent
import com.quanoria.android.apps.activitydetailsquickrides.QuickRidesViewModel
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsRouteViewModel
import com.quanoria.android.apps.activitydetailssegmentdetails.Success
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import com.quanoria.android.apps.uichart.Chart
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposeHost
import com.quanoria.android.apps.tracker.coremodel.base.Unit as UnitSystem
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.datatrip.TripStateHolder
import com.quanoria.android.apps.datatrip.TripsRepositoryImpl
import com.quanoria.android.apps.networktrip.TripsNetworkDataSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripAdapterLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository
import java.lang.reflect.Proxy
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.datastore.preferences.core.edit
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsStore
import serialization.TripSerializer
import stats.RideStats
import trips.TripRecord

/** The activity details sub-screens' view models over a stored trip that climbs, then descends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityDetailsSubScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * IO scope with a SupervisorJob: a failing child, such as one of await's collectors, does not
     * cancel its siblings or the DataStore that also runs in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
    /**
     * Every method of this proxy returns null, so the repository's remote source never reaches a
     * network and the trip exists only in the local database.
     */
    private val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripsNetworkDataSource::class.java)) { _, _, _ -> null } as TripsNetworkDataSource
    private val repository = TripsRepositoryImpl(TripsLocalDataSource(db.tripsDao(), context), ActivityLocalDataSource(db.activityDao()), db.waypointDao(), noNetwork, Dispatchers.IO, TripAdapterLocalDataSource(db.tripAdapterDao()))
    /**
     * A preferences DataStore kept in a file in the app's files directory; prefs wraps it, and the
     * first test's imperial step edits it directly.
     */
    private val store = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), scope) { context.dataStoreFile("user_preferences.pb") }
    private val prefs = TripDataStoreImpl(store, PrefsStore(context.getSharedPreferences("defaults", 0)), TripSerializer())
    /**
     * Built only to satisfy the constructors of the segments, charts, quick rides and map models.
     */
    private val accounts = AccountRepository(RetrofitAccountDataSource(NetworkModule.providesRetrofit(AuthenticationInfoImpl(prefs), "bike").create(AccountApi::class.java), context), prefs, TripStateHolder())
    private val display = DisplayFormatter(context)
    /**
     * A random trip id for each test instance; the missing-trip check uses "none", which is never
     * saved.
     */
    private val id = UUID.randomUUID().toString()
    /**
     * Navigation arguments in the form the view models read: the key tripId selects the trip.
     */
    private val args = SavedStateHandle(mapOf("tripId" to id))

    init {
        // The points are 30 s and 0.001 degrees of latitude apart, so time and distance steps are
        // even. Altitude peaks at index 5 with 200, which splits the trip into a climb over points
        // 0 to 5 and a descent over 5 to 9.
        val altitudes = listOf(100f, 120f, 140f, 160f, 180f, 200f, 180f, 160f, 140f, 120f)
        runBlocking {
            // runBlocking makes the save finish before any test body runs. The two quick rides
            // last 90 000 and 60 000 with 2500 and 1000 as their distances, the figures the
            // quick-rides test formats.
            repository.saveTrip(TripRecord(
                TripRecord.Details(id, "Pass", ActivityType.SKIING, TripState.HISTORY, Date(0)),
                altitudes.mapIndexed { i, alt -> TrackPoint(46.0 + i * 0.001, 7.0, alt, i * 30_000L) },
                quickTrips = listOf(QuickTrip(null, "", 1, 90_000, 2500f, 10f, 12f), QuickTrip(null, "", 2, 60_000, 1000f, 5f, 8f)),
            ), false)
        }
    }

    /**
     * Runs after every test; each new instance builds its own database over the same file name.
     */
    @After
    fun close() = db.close()

    /**
     * Returns the flow's value once done accepts it, or the latest value after 500 rounds of a
     * looper idle and a 10 ms sleep. The launched collector keeps a subscriber on the flow, so a
     * flow that starts upstream work only while subscribed still runs. The idle runs work posted
     * to the main thread. The collector is never cancelled, so it lives as long as the scope does.
     */
    private fun <T> await(flow: StateFlow<T>, done: (T) -> Boolean): T {
        scope.launch { flow.collect {} }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(flow.value)) return flow.value
            Thread.sleep(10)
        }
        // On timeout the last value comes back unchecked, and the caller's cast or assertion then
        // reports it.
        return flow.value
    }

    @Test
    fun aClimbAndADescentAreTwoSegmentsAndTheDescentOpensCharted() {
        val model = SegmentsViewModel(display, context, args, repository, prefs, accounts)
        val segments = await(model.uiState) { it is SegmentsContent } as SegmentsContent
        assertEquals(listOf("Up", "Down"), segments.data.map(SegmentUI::title))
        // The climb starts at point 0 and the descent at point 5. The descent spans 4 steps of 30
        // s, which is 120 s and shows as 0:02:00.
        assertEquals(listOf(0L, 5L), segments.data.map(SegmentUI::startPointId))
        assertEquals("0:02:00", segments.data[1].time)

        // The segments screen: each segment's card with its drop; a tap on the descent routes to its details.
        val routes = ArrayList<Any?>()
        // The second argument records each route the screen navigates to; a click on Down must
        // yield exactly one route carrying the trip id and start point 5.
        val list = ComposeHost { SegmentsScreen({}, ParameterizedInvoker(1) { _, route -> routes.add(route) }, null, model) }
        // 100 is the climb's gain (200 − 100) and -80 the descent's drop (120 − 200), both as
        // metric figures.
        assertTrue(list.texts().toString(), list.texts().containsAll(listOf("Up", "Down", "0:02:00", "100", "-80")))
        list.click("Down")
        assertEquals(listOf("activity_details_segment_details_route/$id/5"), routes)
        list.close()

        // Opens the descent by its start point id 5, the same pair of values the route above
        // carries.
        val details = SegmentDetailsRouteViewModel(display, SavedStateHandle(mapOf("tripId" to id, "tripPointId" to 5L)), repository, prefs)
        val chart = (await(details.state) { it is Success } as Success).data
        assertEquals(listOf(5L, 6L, 7L, 8L, 9L), chart.points.map { it.tripPointId })
        // Over points 5 to 9 the altitudes are 200, 180, 160, 140 and 120: highest 200, lowest
        // 120, and a middle of 160 halfway between them.
        assertEquals(listOf(200.0, 120.0, 160.0), listOf(chart.range.highest, chart.range.lowest, chart.range.middle))
        details.onChartModeSelected(1)
        // After mode 1 is chosen, the last x becomes 120, which matches 4 × 30 s from the
        // segment's start. The predicate waits for that recomputed state, because the earlier
        // state is also a Success.
        assertEquals(120.0, (await(details.state) { (it as Success).data.points.last().x == 120.0 } as Success).data.points.last().x, 0.0)

        // The segment details screen: the descent's time and drop, its chart and the chart modes.
        val screen = ComposeHost { SegmentDetailsRoute({}, ScreenNavigation(context, 3), null, details) }
        // The screen must show a summary label and value, the drop and a chart mode name.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Time", "0:02:00", "-80", "Speed over distance")))
        screen.close()

        // With imperial elevation stored, the details give the drop in feet, as the segments list does.
        runBlocking { store.edit { it[TripPreferenceKeys.ELEVATION_UNIT] = "IMPERIAL" } }
        val feet = SegmentDetailsRouteViewModel(display, SavedStateHandle(mapOf("tripId" to id, "tripPointId" to 5L)), repository, prefs)
        val drop = (await(feet.state) { it is Success } as Success).data.summaryItems.last()
        // -80 m × 3.28084 ft/m ≈ -262.5, which shows as -262 ft. The drop is the last summary
        // item.
        assertEquals(listOf("-262", "ft"), listOf(drop.value, drop.unit))
    }

    @Test
    fun chartsShowTheTripsHighestLowestAndMiddleAndAMissingTripIsAnError() {
        val model = ChartsViewModel(display, context, args, repository, prefs, accounts)
        val charts = await(model.chartsUiState) { it is ChartsContentState } as ChartsContentState
        val elevation = charts.chartData.elevationByDistance.range
        // Across the whole trip altitudes run from 100 to 200, so the middle is 150.
        assertEquals(listOf(200.0, 100.0, 150.0), listOf(elevation.highest, elevation.lowest, elevation.middle))
        // Nine steps of 30 s put the last point of the time chart at x = 270.
        assertEquals(270.0, charts.chartData.elevationByTime.points.last().x, 0.0)

        // The screen shows the four charts: elevation (the activity has elevations) and speed.
        val screen = ComposeHost { ChartsScreen({}, null, model) }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Elevation over distance", "Elevation over time", "Speed over distance", "Speed over time")))
        screen.close()

        // A touch at 5/9 of the elevation chart's plotted width selects the sixth point.
        val picked = ArrayList<Long?>()
        // Renders the chart alone at 240 dp height; the trailing lambda records the point id of
        // each selection.
        val host = ComposeHost { Chart(charts.chartData.elevationByDistance, display, UnitSystem.METRIC, UnitSystem.METRIC, UnitSystem.METRIC, null, null, Modifier.height(240.dp)) { picked.add(it) } }
        // The first child of the content frame is the compose view that receives the touch.
        val view = host.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        host.png("chart") // drawn once, as a device does before a touch: the chart's width is known
        // The arithmetic assumes the plot starts after the first eighth of the width and fills the
        // other seven eighths. Distance steps are equal, so point 5 lies 5/9 of the way from point
        // 0 to point 9, and the touch lands on it.
        val x = view.width / 8f + view.width * 7 / 8f * 5 / 9
        // A down and then an up at the same spot, 50 px from the top, together form one tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 10, it, x, 50f, 0)) }
        // Lets the selection callback run before picked is checked.
        host.idle()
        assertEquals(listOf(5L), picked)
        host.close()

        // A trip id that was never saved: the model reports the repository's not-found error as
        // its state.
        val missing = ChartsViewModel(display, context, SavedStateHandle(mapOf("tripId" to "none")), repository, prefs, accounts).chartsUiState
        assertEquals(Error("Trip not found"), await(missing) { it is Error })
    }

    @Test
    fun quickRidesListTheTripsQuickRides() {
        val rides = await(QuickRidesViewModel(display, context, args, repository, prefs, accounts).uiState) { it is QuickRidesContent }
        @Suppress("UNCHECKED_CAST")
        val rows = (rides as QuickRidesContent).data as List<RideStats>
        // 90 000 ms and 60 000 ms format as 0:01:30 and 0:01:00.
        assertEquals(listOf("0:01:30", "0:01:00"), rows.map { it.time })
        // 2500 m is 2.50 km; the max speed argument of 12 m/s times 3.6 gives 43.2 km/h.
        assertEquals("2.50" to "km", rows[0].distance)
        assertEquals("43.2" to "km/h", rows[0].maxSpeed)
    }

    @Test
    fun theMapChartsTheWholeTrackAndFollowsTheModeAndTheSelection() {
        val map = ActivityDetailsMapViewModel(display, context, args, repository, prefs, accounts)
        val first = (await(map.uiState) { it is MapContentState } as MapContentState).mapData
        assertEquals("Pass", first.title)
        // All ten points of the trip are charted.
        assertEquals(10, first.chart.trackPoints.size)
        // Both inputs are writable state. The next content state carries the new mode and the
        // selected id "5", and await waits for it by the selection.
        map.chartMode.value = ChartMode.SPEED_OVER_DISTANCE
        map.selectedTripPointId.value = "5"
        val next = (await(map.uiState) { (it as MapContentState).mapData.selectedTripPointId == "5" } as MapContentState).mapData
        assertEquals(ChartMode.SPEED_OVER_DISTANCE, next.chart.mode)

        // The map screen: the trip's title, osmdroid's map with the track, the chart panel.
        val host = ComposeHost { MapDetailsRoute({}, ScreenNavigation(context, 5), Modifier, map) }
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Pass", "Speed over distance")))
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Walks the whole view tree from the decor view and expects exactly one osmdroid MapView.
        val mapView = views(host.activity.window.decorView).filterIsInstance<MapView>().single()
        // The track, and over it the charted part: here the whole trip.
        assertEquals(listOf(10, 10), mapView.overlays.filterIsInstance<Polyline>().map { it.actualPoints.size })
        host.close()
    }
}
