/*
 * Draws the boat log list screen: a scaffold with a titled top bar and back arrow over a lazy
 * column of entries. The entries come from BoatLogListViewModel's state flow, which already sorts
 * them, and a tapped entry's id is parsed as a UUID and handed to onOpenLog.
 */
package com.quanoria.android.barometer.boatlog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.testtracker.coreui.R
import java.text.DateFormat
import java.util.UUID

/**
 * The boat log entries of a trip (route boat_logs_list_route/tripId=...), newest first: each row
 * shows its time and notes and opens the entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoatLogNavigation(modifier: Modifier?, onBack: () -> Unit, onOpenLog: (UUID) -> Unit, viewModel: BoatLogListViewModel?) {
    // A passed-in view model takes precedence; otherwise Hilt supplies one.
    val model = viewModel ?: hiltViewModel<BoatLogListViewModel>()
    // Collection pauses while the lifecycle is below started, and the first value is the view
    // model's empty list.
    val logs by model.logs.collectAsStateWithLifecycle()
    // The scaffold's inner padding is applied to the list so rows start below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.boat_log)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        LazyColumn(modifier = (modifier ?: Modifier).padding(padding)) {
            // Each entry's id must be a UUID string, because UUID.fromString throws on any other
            // text when the row is tapped.
            items(logs) { log ->
                Column(Modifier.fillMaxWidth().clickable { onOpenLog(UUID.fromString(log.id)) }.padding(16.dp)) {
                    // The row header uses the device locale's medium date and short time, the same
                    // format as the LogEntity title helper.
                    Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(log.date), style = MaterialTheme.typography.bodySmall)
                    Text(log.notes, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}
