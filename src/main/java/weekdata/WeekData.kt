package weekdata

import com.quanoria.android.apps.progress.ProgressTotals
import java.time.LocalDate

/** A week's progress: the totals of each of its seven days from [weekStart], and of the week. */
data class WeekData(val weekStart: LocalDate, val days: List<ProgressTotals>, val total: ProgressTotals)
