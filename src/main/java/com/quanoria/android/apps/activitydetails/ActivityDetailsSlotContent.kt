/*
 * Builds the activity details screen as a vertical stack of header, map area, summary and
 * sections. Only the map area sits inside a ScreenshotBox driven by the caller's ScreenshotState,
 * so the share button can capture that region. One shared expanded MutableState controls two
 * things: its negation goes to MapScreens, and a true value hides the share button. The share
 * click handler receives that same state object.
 */
package com.quanoria.android.apps.activitydetails

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.map.MapScreens
import com.quanoria.android.apps.webcam.coredesignsystem.component.IconActionButton
import com.quanoria.android.apps.webcam.coredesignsystem.component.isLargeScreen
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.ScreenshotState
import icons.AppIcons
import model.ActivityUiState
import share.ShareState
import theme.AppColors

@Composable
fun ActivityDetailsSlotContent(
    state: ActivityUiState,
    screenshotController: ScreenshotState,
    configuration: Configuration,
    onShowMore: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    shareState: ShareState,
    content: (Any?, Any?) -> Unit,
    expanded: MutableState<Boolean>
) {
    // The outer Column uses a fresh Modifier. The caller's modifier is instead passed down and
    // ends up on the share button.
    Column(modifier = Modifier) {
        ActivityDetailsHeader(state, Modifier.fillMaxWidth())
        // Header, summary and sections sit outside this box, so they are not part of the captured
        // region.
        ScreenshotBox(screenshotState = screenshotController) {
            ActivityDetailsSlotContent2(
                configuration = configuration,
                state = state,
                onShowMore = onShowMore,
                onDismiss = onDismiss,
                modifier = modifier,
                shareState = shareState,
                screenshotController = screenshotController,
                content = content,
                expanded = expanded
            )
        }
        ActivityDetailsSummary(state, Modifier.fillMaxWidth())
        ActivityDetailsSections(state.sections, Modifier.fillMaxWidth())
    }
}

@Composable
fun ActivityDetailsSlotContent2(
    configuration: Configuration,
    state: ActivityUiState,
    onShowMore: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    shareState: ShareState,
    screenshotController: ScreenshotState,
    content: (Any?, Any?) -> Unit,
    expanded: MutableState<Boolean>
) {
    // The height is 380.dp only when isLargeScreen() is true and the orientation is landscape. A
    // large screen in portrait, or any smaller screen, gets 240.dp. clipToBounds keeps map drawing
    // inside that height.
    Box(
        // Taller map on large screens in landscape
        modifier = Modifier
            .height(
                if (isLargeScreen() && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 380.dp
                else 240.dp
            )
            .clipToBounds(),
        contentAlignment = Alignment.TopEnd
    ) {
        // MapScreens receives the inverse of expanded.value, so a true shared state tells the map
        // it is not expanded. The date is shown through its toString form.
        MapScreens(
            Modifier.clipToBounds(),
            false,
            false,
            onShowMore,
            false,
            onDismiss,
            route = state.route,
            expanded = !expanded.value,
            title = state.title,
            subtitle = state.date.toString()
        )

        if (!expanded.value) {
            IconActionButton(
                AppIcons.Share,
                onClick = remember(shareState, screenshotController, content) {
                    // The handler is rebuilt only when shareState, screenshotController or content
                    // changes. expanded is not a remember key, so the handler is given the
                    // MutableState object itself rather than its current value.
                    ShareScreenshotClick(shareState, screenshotController, expanded, content)
                },
                modifier = modifier.align(Alignment.TopEnd).padding(24.dp).size(42.dp),
                containerColor = AppColors.IconButtonBackground,
                contentColor = Color.White
            )
        }
    }
}
