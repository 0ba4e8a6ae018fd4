/*
 * Shows an activity's chart in a titled details section with a button below it for more. The chart
 * gets the activity's chart data, the passed filters and the activity's five unit settings, at a
 * fixed height. The button only forwards taps to the caller's onSeeMore.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chart.ChartFilters
import com.quanoria.android.apps.uichart.Chart
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.testtracker.coreui.R
import model.ActivityDetails

@Composable
internal fun ActivityChartSection(
    activity: ActivityDetails,
    chartFilters: ChartFilters,
    onSeeMore: () -> Unit,
) {
    DetailsSection(stringResource(R.string.chart), {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The chart is fixed at 240dp tall, and the column's 12dp spacing keeps it apart from
            // the button beneath it.
            Chart(
                activity.chart, chartFilters, activity.distanceUnit, activity.elevationUnit,
                activity.lengthUnit, activity.paceUnit, activity.speedUnit, Modifier.height(240.dp)
            )

            ActionButton(stringResource(R.string.see_more), onSeeMore)
        }
    })
}
