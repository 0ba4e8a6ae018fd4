@file:JvmName("ActivityDetailsSections")

package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.DisplayUnits
import com.smarttoolfactory.screenshot.ScreenshotState
import java.text.DateFormat
import model.ActivityUiState
import rides.Ride
import share.ShareState

/** A titled section of the details screen: its [title] above its [content]. */
@Composable
fun DetailsSection(title: String, content: @Composable () -> Unit, modifier: Modifier? = null) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        Text(title, Modifier.padding(12.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        content()
    }
}

/** One quick ride: its time, distance and speeds. */
@Composable
fun RideCard(ride: Ride) {
    Column {
        Text(ride.time, fontWeight = FontWeight.Bold)
        Text("${ride.distance.first} ${ride.distance.second}")
        Text("${ride.maxSpeed.first} ${ride.maxSpeed.second} / ${ride.avgSpeed.first} ${ride.avgSpeed.second}")
    }
}

/** The trip's name and start date. */
@Composable
fun ActivityDetailsHeader(state: ActivityUiState, modifier: Modifier) {
    Column(modifier.padding(16.dp)) {
        Text(state.title, style = MaterialTheme.typography.titleLarge)
        Text(DateFormat.getDateTimeInstance().format(state.date), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The trip's totals: each label with its value. */
@Composable
fun ActivityDetailsSummary(state: ActivityUiState, modifier: Modifier) = LabelledValues(state.summary, modifier)

/** The sections below the summary: each label with its value. */
@Composable
fun ActivityDetailsSections(sections: List<Pair<String, String>>, modifier: Modifier) = LabelledValues(sections, modifier)

/** The same sections as the list restart lambda names them (ListContentLambda kind 1). */
@Composable
fun DetailsSection(sections: ArrayList<Pair<String, String>>, modifier: Modifier) = LabelledValues(sections, modifier)

@Composable
private fun LabelledValues(values: List<Pair<String, String>>, modifier: Modifier) {
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((label, value) in values) {
            Row { Text("$label: $value") }
        }
    }
}

/** The trip's chart card, drawn in the display's formats. */
@Composable
fun ActivityChartSection(activity: ActivityUiState, display: DisplayUnits, onShowMore: () -> Unit) =
    ActivityChartSection(activity.details, display, onShowMore)

/**
 * The share button over the map: hides itself and shows the map's title ([expanded]), takes the
 * screenshot of the map, keeps it in [shareState], hands it with the share state to [content], and
 * shows the button again.
 */
class ShareScreenshotClick(
    private val shareState: ShareState,
    private val screenshot: ScreenshotState,
    private val expanded: MutableState<Boolean>,
    private val content: (Any?, Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
        screenshot.capture()
        shareState.screenshot = screenshot.bitmap
        content(screenshot.bitmap, shareState)
        expanded.value = false
    }
}
