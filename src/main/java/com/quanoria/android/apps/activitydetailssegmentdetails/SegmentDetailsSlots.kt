/*
 * Builds two pieces of the segment details screen: the top bar, and a chart section that places a
 * fixed-height chart above a four-label mode selector in a padded column. Chart point selections
 * and selector index changes go straight back through the callbacks the caller passed in.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chart.ChartData
import com.quanoria.android.apps.uichart.Chart
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.SegmentedSelector
import com.testtracker.coreui.R
import app.ui.screens.DisplayUnits

@Composable
internal fun SegmentChartSection(
    chart: ChartData,
    display: DisplayUnits,
    onSelectedTripPointId: (Long?) -> Unit,
    onChartModeSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The chart's height is fixed at 164dp whatever the screen size; point selections reach
        // onSelectedTripPointId as a nullable id.
        Chart(
            chart.chartSeries,
            display,
            chart.distanceUnit,
            chart.elevationUnit,
            chart.speedUnit,
            null,
            null,
            Modifier.height(164.dp),
            onSelectedTripPointId,
        )
        // remember keyed on onChartModeSelected keeps the same wrapper lambda across
        // recompositions until the callback itself changes; the wrapper forwards the index
        // unchanged.
        SegmentedSelector(
            listOf(
                stringResource(R.string.chart_data_elevation_distance),
                stringResource(R.string.chart_data_elevation_time),
                stringResource(R.string.chart_data_speed_distance),
                stringResource(R.string.chart_data_speed_time),
            ),
            0,
            false,
            0f,
            0,
            remember(onChartModeSelected) { { index: Int -> onChartModeSelected(index) } },
            null,
        )
    }
}

/** The segment details' top bar: the back button, once the segment has loaded or failed to. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SegmentDetailsTopBar(state: SegmentDetailsState, onBack: () -> Unit) {
    // The title slot is empty, so the bar carries only the navigation icon.
    TopAppBar(
        title = {},
        navigationIcon = {
            if (state !is Loading) {
                // A tap runs only onBack; the icon and its label come from the core UI resources.
                ActionButton(icon = R.drawable.i_arrow_left, stringResId = R.string.back, onClick = onBack)
            }
        },
    )
}
