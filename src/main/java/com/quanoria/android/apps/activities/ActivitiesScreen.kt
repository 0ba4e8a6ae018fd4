@file:JvmName("ActivitiesScreen")

package com.quanoria.android.apps.activities

import activitylist.ActivityFilter
import activitylist.ActivityListState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.DisplayFormatter
import com.testtracker.coreui.R
import java.text.DateFormat
import java.util.Date
import model.Trip

/** The activities list: a row for each trip, in the given order, with its name over its date and duration. */
@Composable
fun ActivityList(items: List<Trip>, modifier: Modifier) {
    ActivityRows(items, null, modifier)
}

/**
 * The activities tab's content: Filters opens the filter sheet, Clear (while a filter is set) gives
 * the empty filter to [onFilterChange], Import starts a file import, and a tap on a trip gives its id
 * to [onActivityClick].
 */
@Composable
fun ActivitiesContent(
    state: ActivityListState,
    onActivityClick: (String) -> Unit,
    onFilterChange: (ActivityFilter) -> Unit,
    onShowFilters: () -> Unit,
    onImport: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier) {
        Row(Modifier.padding(horizontal = 8.dp)) {
            TextButton(onShowFilters) { Text(stringResource(R.string.filters)) }
            if (state.filter != ActivityFilter()) {
                TextButton({ onFilterChange(ActivityFilter()) }) { Text(stringResource(R.string.clear)) }
            }
            TextButton(onImport) { Text(stringResource(R.string.import_trips)) }
        }
        ActivityRows(state.trips, onActivityClick, Modifier)
    }
}

@Composable
private fun ActivityRows(items: List<Trip>, onClick: ((String) -> Unit)?, modifier: Modifier) {
    val context = LocalContext.current
    val formatter = remember(context) { DisplayFormatter(context) }
    val dates = remember { DateFormat.getDateInstance(DateFormat.MEDIUM) }
    Column(modifier) {
        for (trip in items) {
            val row = Modifier.fillMaxWidth()
            Column((if (onClick == null) row else row.clickable { onClick(trip.tripId) }).padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(trip.name, style = MaterialTheme.typography.titleMedium)
                Text("${dates.format(Date(trip.date))} · ${formatter.formatDuration(trip.timeElapsed)}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
