package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.screens.DisplayFormatter
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import com.testtracker.coreui.R
import java.text.DateFormat

/**
 * The trip's details: its name and date, its distance, time and elevation as the trip stored
 * them, and the actions on it (map, charts, export, share, edit, delete).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ActivityDetailsScreen(
    onBack: () -> kotlin.Unit,
    onShare: () -> kotlin.Unit,
    onEdit: () -> kotlin.Unit,
    onDelete: () -> kotlin.Unit,
    onSeeMore: () -> kotlin.Unit,
    onExport: () -> kotlin.Unit,
    onOpenMap: () -> kotlin.Unit,
    viewModel: ActivityDetailsViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val formatter = DisplayFormatter(LocalContext.current)
    val trip = (state as? ActivityDetailsUiState.Loaded)?.trip
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(trip?.details?.name ?: "") },
                navigationIcon = { TextButton(onClick = onBack) { Text(stringResource(R.string.back)) } },
            )
        },
    ) { padding ->
        when (state) {
            ActivityDetailsUiState.Loading -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            ActivityDetailsUiState.Error -> Text(stringResource(R.string.details_trip_not_found), Modifier.padding(padding).padding(16.dp))
            is ActivityDetailsUiState.Loaded -> Column(
                Modifier.padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                val details = trip!!.details
                Text(DateFormat.getDateTimeInstance().format(trip.summary.date), style = MaterialTheme.typography.bodyMedium)
                Text("${stringResource(R.string.distance)}: ${formatter.formatDistance(Unit.METRIC, details.distance, null)}")
                Text("${stringResource(R.string.activity_time)}: ${formatter.formatDuration(details.duration)}")
                Text("${stringResource(R.string.elevation_gain)}: ${formatter.format(Unit.METRIC, details.elevationGain)}")
                Text("${stringResource(R.string.elevation)}: ${formatter.format(Unit.METRIC, details.lowestElevation)} - ${formatter.format(Unit.METRIC, details.highestElevation)}")
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = onOpenMap) { Text(stringResource(R.string.details_map)) }
                    TextButton(onClick = onSeeMore) { Text(stringResource(R.string.see_more)) }
                    TextButton(onClick = onExport) { Text(stringResource(R.string.details_export)) }
                    TextButton(onClick = onShare) { Text(stringResource(R.string.details_share)) }
                    TextButton(onClick = onEdit) { Text(stringResource(R.string.details_edit)) }
                    TextButton(onClick = onDelete) { Text(stringResource(R.string.details_delete)) }
                }
            }
        }
    }
}
