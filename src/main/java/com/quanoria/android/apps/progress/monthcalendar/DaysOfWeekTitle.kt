/*
 * Draws the month calendar's header row: one centered short day name for each element of
 * daysOfWeek, each in an equal share of the width. It builds the row as a composable lambda and
 * runs that lambda directly with the caller's composer.
 */
package com.quanoria.android.apps.progress.monthcalendar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** The month calendar's header: each day of [daysOfWeek] by its short name, in equal columns. */
fun DaysOfWeekTitle(daysOfWeek: List<*>, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Row(modifier.fillMaxWidth()) {
            for (day in daysOfWeek) {
                // Each element must be a DayOfWeek or the cast throws. Names follow the default
                // locale, so MONDAY shows as Mon in English, and with seven days each name gets a
                // seventh of the row.
                Text(
                    (day as DayOfWeek).getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
    // Only the lowest bit of changed reaches the lambda: 7 passes 1 and 6 passes 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 0x1)
}
