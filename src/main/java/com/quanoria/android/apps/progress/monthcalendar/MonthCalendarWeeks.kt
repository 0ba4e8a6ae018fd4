/*
 * Draws the month's weeks as a column with one row for each list in weeks. Each day shows its
 * day-of-month number, centered in an equal share of its row.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.kizitonwose.calendar.core.CalendarDay

/** The month calendar's weeks (ListContentLambda's last kind): a row a week, each day by its date's number. */
object MonthCalendar {
    @JvmStatic
    @Composable
    fun CalendarWeeks(weeks: ArrayList<List<CalendarDay>>, modifier: Modifier) {
        Column(modifier) {
            for (week in weeks) {
                Row(Modifier.fillMaxWidth()) {
                    // A seven-day week gives each number a seventh of the width, and a shorter
                    // list gives wider cells. An empty weeks list draws nothing.
                    for (day in week) {
                        Text(day.date.dayOfMonth.toString(), Modifier.weight(1f), textAlign = TextAlign.Center)
                    }
                }
            }
        }
    }
}
