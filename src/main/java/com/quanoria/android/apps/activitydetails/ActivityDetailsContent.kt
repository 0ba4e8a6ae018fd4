package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import model.ActivityUiState
import app.ui.screens.DisplayUnits

@Composable
fun ActivityDetailsContent(
    activity: ActivityUiState,
    display: DisplayUnits,
    onShowMore: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sizes and places the ActionButton wrapper, not the chart section
    // inside it.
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
