package com.quanoria.android.apps.activitydetailssegments

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferencesFileSerializer
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.segments.SegmentUI
import app.ui.screens.DisplayFormatter
import com.alnebex.networkuniprosoft.AccountApi
import com.alnebex.networkuniprosoft.AuthenticationInfoImpl
import com.alnebex.networkuniprosoft.RetrofitAccountDataSource
import com.quanoria.android.apps.activitydetailssegmentdetails.SegmentDetailsRouteViewModel
import com.quanoria.android.apps.activitydetailssegmentdetails.Success
import com.quanoria.android.apps.tracker.corenetwork.di.NetworkModule
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.datatrip.TripStateHolder
import com.quanoria.android.apps.datatrip.TripsRepositoryImpl
import com.quanoria.android.apps.networktrip.TripsNetworkDataSource
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStoreImpl
import com.quanoria.android.apps.tracker.coremodel.ActivityType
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PrefsStore
import serialization.TripSerializer
import trips.TripRecord

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SegmentsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private fun <T> await(flow: StateFlow<T>, done: (T) -> Boolean): T {
        scope.launch { flow.collect {} }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(flow.value)) return flow.value
            Thread.sleep(10)
        }
        return flow.value
    }

    @Test
    fun aClimbAndADescentAreTwoSegmentsAndTheDescentOpensCharted() = runBlocking {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
        val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripsNetworkDataSource::class.java)) { _, _, _ -> null } as TripsNetworkDataSource
        val repository = TripsRepositoryImpl(TripsLocalDataSource(db.tripsDao(), context), ActivityLocalDataSource(db.activityDao()), db.waypointDao(), noNetwork, Dispatchers.IO)
        val id = UUID.randomUUID().toString()
        val altitudes = listOf(100f, 120f, 140f, 160f, 180f, 200f, 180f, 160f, 140f, 120f)
        repository.saveTrip(TripRecord(
            TripRecord.Details(id, "Pass", ActivityType.SKIING, TripState.HISTORY, Date(0)),
            altitudes.mapIndexed { i, alt -> TrackPoint(46.0 + i * 0.001, 7.0, alt, i * 30_000L) },
        ), false)
        val store = DataStoreFactory.create(PreferencesFileSerializer, null, emptyList(), scope) { context.dataStoreFile("user_preferences.pb") }
        val prefs = TripDataStoreImpl(store, PrefsStore(context.getSharedPreferences("defaults", 0)), TripSerializer())
        val accounts = AccountRepository(RetrofitAccountDataSource(NetworkModule.providesRetrofit(AuthenticationInfoImpl(prefs), "bike").create(AccountApi::class.java), context), prefs, TripStateHolder())
        val display = DisplayFormatter(context)
        val args = SavedStateHandle(mapOf("tripId" to id))

        val segments = await(SegmentsViewModel(display, context, args, repository, prefs, accounts).uiState) { it is SegmentsContent } as SegmentsContent
        assertEquals(listOf("Up", "Down"), segments.data.map(SegmentUI::title))
        assertEquals(listOf(0L, 5L), segments.data.map(SegmentUI::startPointId))
        assertEquals("0:02:00", segments.data[1].time)

        val details = SegmentDetailsRouteViewModel(display, SavedStateHandle(mapOf("tripId" to id, "tripPointId" to 5L)), repository)
        val chart = (await(details.state) { it is Success } as Success).data
        assertEquals(listOf(5L, 6L, 7L, 8L, 9L), chart.points.map { it.tripPointId })
        assertEquals(listOf(200.0, 120.0, 160.0), listOf(chart.range.highest, chart.range.lowest, chart.range.middle))
        details.onChartModeSelected(1)
        assertEquals(120.0, (await(details.state) { (it as Success).data.points.last().x == 120.0 } as Success).data.points.last().x, 0.0)
        db.close()
    }
}
