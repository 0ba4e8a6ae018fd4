/*
 * Two overloads of ActivityDetailsContent render activity detail bodies. One places a chart
 * section for an ActivityUiState inside an ActionButton. The other lists a card per ride, followed
 * by a see-more text action. Both pass onShowMore through unchanged, so the caller decides what
 * showing more does.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionList
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionText
import com.testtracker.coreui.R
import model.ActivityUiState
import rides.Ride

@Composable
fun ActivityDetailsContent(
    activity: ActivityUiState,
    display: DisplayUnits,
    onShowMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes to the outer ActionButton rather than to the chart section, so
    // sizing and placement apply to the wrapper.
    ActionButton(
        modifier = modifier,
        content = {
            ActivityChartSection(
                activity = activity,
                display = display,
                onShowMore = onShowMore
            )
        }
    )
}

/** Body of the quick rides section: the rides followed by a "see more" action. */
@Composable
internal fun ActivityDetailsContent(
    data: ArrayList<Ride>,
    onShowMore: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Ride becomes its own composable lambda. An empty list produces no cards, but the
        // see-more action below is still shown.
        val items = data.map { ride -> @Composable { RideCard(ride) } }
        ActionList(items, 2, Modifier.fillMaxWidth())
        ActionText(
            text = stringResource(R.string.see_more),
            onClick = onShowMore,
            null,
        )
    }
}
