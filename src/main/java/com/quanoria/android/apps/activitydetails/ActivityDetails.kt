/*
 * Draws the trip details screen from the view model's state: a spinner while loading, a not-found
 * message on Error, and, once a trip is loaded, a scrolling column of the card, the elevation
 * chart, the optional quickRides slot and a wrapping row of action buttons that call the callbacks
 * given. The rename dialog keeps its own text state and reports it on OK.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.LocalConfiguration
import app.chart.tripChartData
import com.quanoria.android.apps.tracker.coremodel.ChartTimeMode
import com.quanoria.android.apps.tracker.coremodel.chart.ChartMode
import com.smarttoolfactory.screenshot.rememberScreenshotState
import model.ActivityDetails
import model.ActivityUiState
import share.ShareState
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

/**
 * The trip's details: its name and date, its distance, time and elevation as the trip stored
 * them, and the actions on it (map, charts, export, share, edit, delete); [topBar] takes the place
 * of the name's bar, [quickRides] shows under the chart.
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
    topBar: (@Composable () -> kotlin.Unit)? = null,
    quickRides: (@Composable () -> kotlin.Unit)? = null,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and keeps
    // the last value shown.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The same formatter fills the summary values and is passed as the DisplayUnits that the chart
    // section receives.
    val formatter = DisplayFormatter(LocalContext.current)
    // Null unless the state is Loaded, so the default top bar shows an empty title while loading
    // and on error.
    val trip = (state as? ActivityDetailsUiState.Loaded)?.trip
    // A non-null topBar replaces the whole default bar, including its Back button.
    Scaffold(
        topBar = topBar ?: {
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
                Modifier.padding(padding).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // trip comes from the same state value that selected this branch, so it is
                // non-null here.
                val details = trip!!.details
                // Labels are resolved during composition because stringResource cannot run inside
                // remember's block. Their order must match the four summary values zipped with
                // them below.
                val labels = listOf(R.string.distance, R.string.activity_time, R.string.elevation_gain, R.string.elevation).map { stringResource(it) }
                // Keyed on trip and labels, so formatting and chart data are rebuilt only when the
                // trip changes or the resolved strings do.
                val activity = remember(trip, labels) {
                    // Every value on this card is formatted as Unit.METRIC.
                    val low = formatter.format(Unit.METRIC, details.lowestElevation)
                    // The fourth value joins two formatted strings as a range, so lowest "A" and
                    // highest "B" become "A - B".
                    val summary = listOf(
                        formatter.formatDistance(Unit.METRIC, details.distance, null),
                        formatter.formatDuration(details.duration),
                        formatter.format(Unit.METRIC, details.elevationGain),
                        "$low - ${formatter.format(Unit.METRIC, details.highestElevation)}",
                    )
                    // The chart plots elevation over distance, with activity time as its time
                    // mode.
                    val chart = tripChartData(trip, ChartMode.ELEVATION_OVER_DISTANCE, ChartTimeMode.ACTIVITY_TIME)
                    // zip pairs labels with values by position and stops at the shorter list, so a
                    // missing label also drops its value.
                    ActivityUiState(details.name, trip.summary.date, trip.points, labels.zip(summary), emptyList(),
                        ActivityDetails(chart, Unit.METRIC, Unit.METRIC, Unit.METRIC, null, null))
                }
                // The first-commit card: header, the track's map with its share button, the totals.
                ActivityDetailsSlotContent(
                    activity, rememberScreenshotState(), LocalConfiguration.current, onOpenMap, {}, Modifier,
                    remember { ShareState() }, { _, _ -> onShare() }, remember { mutableStateOf(false) },
                )
                // onSeeMore is reached both from the chart section and from the See more button
                // below.
                ActivityChartSection(activity, formatter, onSeeMore)
                quickRides?.invoke()
                // FlowRow moves the six buttons onto further lines when they don't fit the width.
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

/** Edit's dialog: the trip's [name] in a field, confirmed with OK (the field's text to [onRename]) or cancelled. */
@Composable
fun RenameTripDialog(name: String, onRename: (String) -> kotlin.Unit, onDismiss: () -> kotlin.Unit) {
    // With no key, remember keeps the first name: a new name passed while the dialog is open does
    // not replace the user's text.
    var text by remember { mutableStateOf(name) }
    // OK calls onRename and then onDismiss, so the caller gets the text before the dialog closes,
    // even when the text is empty. Cancel and a tap outside only dismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.name)) },
        text = { TextField(text, { text = it }, placeholder = { Text(stringResource(R.string.type_name_of_your_trip)) }) },
        confirmButton = { TextButton(onClick = { onRename(text); onDismiss() }) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
