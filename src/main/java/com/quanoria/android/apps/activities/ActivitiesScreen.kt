@file:JvmName("ActivitiesScreen")

package com.quanoria.android.apps.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.screens.DisplayFormatter
import java.text.DateFormat
import java.util.Date
import model.Trip

/** The activities list: a row for each trip, in the given order, with its name over its date and duration. */
@Composable
fun ActivityList(items: List<Trip>, modifier: Modifier) {
    val context = LocalContext.current
    val formatter = remember(context) { DisplayFormatter(context) }
    val dates = remember { DateFormat.getDateInstance(DateFormat.MEDIUM) }
    Column(modifier) {
        for (trip in items) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(trip.name, style = MaterialTheme.typography.titleMedium)
                Text("${dates.format(Date(trip.date))} · ${formatter.formatDuration(trip.timeElapsed)}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
