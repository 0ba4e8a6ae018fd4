package yeardata

import com.quanoria.android.apps.progress.ProgressTotals

/** A year's progress: the totals of each of its twelve months, and of the year. */
data class YearData(val year: Int, val months: List<ProgressTotals>, val total: ProgressTotals)
