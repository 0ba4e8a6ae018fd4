/*
 * Saves three trips into a Room-backed TripsRepositoryImpl and checks the totals each progress
 * view model derives from them. Two trips are at noon today and one at noon a year earlier. Each
 * view model publishes its state asynchronously, so every read goes through await, which idles the
 * main looper until a usable state appears.
 */
package com.quanoria.android.apps.progress

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.quanoria.android.apps.datatrip.TripsRepositoryImpl
import com.quanoria.android.apps.networktrip.TripsNetworkDataSource
import com.quanoria.android.apps.progress.monthcalendar.MonthCalendarContent
import com.quanoria.android.apps.progress.monthcalendar.MonthCalendarViewModel
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryContent
import com.quanoria.android.apps.progress.monthsummary.MonthSummaryViewModel
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryContent
import com.quanoria.android.apps.progress.weeksummary.WeekSummaryViewModel
import com.quanoria.android.apps.progress.yearsummary.YearSummaryContent
import com.quanoria.android.apps.progress.yearsummary.YearSummaryViewModel
import com.quanoria.android.apps.room.AppDatabase
import com.quanoria.android.apps.roomtrip.ActivityLocalDataSource
import com.quanoria.android.apps.roomtrip.TripsLocalDataSource
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.trip.TripState
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import trips.TripRecord

/** The progress view models over trips stored in Room: two today, one a year ago. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressViewModelsTest {
    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper before each read and
     * returning the first non-null value.
     */
    private fun <T> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no state")
    }

    @Test
    fun totalsByWeekMonthYearAndDay() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "bike_db").build()
        // This proxy answers every call with null, standing in for the repository's network
        // source.
        val noNetwork = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TripsNetworkDataSource::class.java)) { _, _, _ -> null } as TripsNetworkDataSource
        val trips = TripsRepositoryImpl(TripsLocalDataSource(db.tripsDao(), context), ActivityLocalDataSource(db.activityDao()), db.waypointDao(), noNetwork, Dispatchers.IO)
        val today = LocalDate.now()
        val yearAgo = today.minusYears(1)
        // Index i becomes trip id t0, t1, t2; the first two fall today, t2 a year ago.
        listOf(today to 10_000f, today to 5_000f, yearAgo to 7_000f).forEachIndexed { i, (day, meters) ->
            val start = Date.from(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant())
            trips.saveTrip(TripRecord(TripRecord.Details("t$i", "Ride $i", ActivityType.MTB, TripState.HISTORY, start, 3_600_000L, meters, 8f, 100f)), false)
        }

        val progress = await { ProgressViewModel(trips).state.value }
        // The two trips today give 10 000 + 5 000 = 15 000 m, 2 × 3 600 000 = 7 200 000 ms, and 2
        // × 100 for the last field. The year-old trip counts in neither week nor year, only in
        // allTime.
        assertEquals(ProgressTotals(2, 15_000f, 7_200_000L, 200f), progress.week)
        assertEquals(ProgressTotals(2, 15_000f, 7_200_000L, 200f), progress.year)
        assertEquals(3, progress.allTime.trips)

        val week = await { WeekSummaryViewModel(trips).state.value as? WeekSummaryContent }.data
        // days is indexed from weekStart by epoch-day difference: if weekStart is a Monday and
        // today a Wednesday, the index is 2.
        assertEquals(2, week.days[(today.toEpochDay() - week.weekStart.toEpochDay()).toInt()].trips)
        assertEquals(2, week.total.trips)

        val year = await { YearSummaryViewModel(trips).state.value as? YearSummaryContent }.data
        // months is indexed from January, so a March today reads index 2.
        assertEquals(15_000f, year.months[today.monthValue - 1].distance)

        val month = MonthSummaryViewModel(trips)
        assertEquals(listOf("t0", "t1"), await { month.state.value as? MonthSummaryContent }.data.trips.map { it.tripId }.sorted())
        month.selectMonth(YearMonth.from(yearAgo))
        // takeIf keeps polling until the state reflects the selected month, since the earlier
        // state still holds the current one.
        assertEquals(7_000f, await { (month.state.value as? MonthSummaryContent)?.data?.takeIf { it.month == YearMonth.from(yearAgo) } }.total.distance)

        val calendar = await { MonthCalendarViewModel(trips).state.value as? MonthCalendarContent }.data
        assertEquals(setOf(today), calendar.tripsByDay.keys)
        assertEquals(2, calendar.tripsByDay.getValue(today).size)
        db.close()
    }
}
