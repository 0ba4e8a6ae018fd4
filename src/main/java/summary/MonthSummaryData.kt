package summary

import com.quanoria.android.apps.progress.ProgressTotals
import java.time.YearMonth
import model.Trip

/** A month's progress: its totals and its trips, newest first. */
data class MonthSummaryData(val month: YearMonth, val total: ProgressTotals, val trips: List<Trip>)
