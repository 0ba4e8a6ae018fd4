/*
 * Draws the boat log screen body from a set of callbacks held as constructor properties. Calling
 * invoke with the scaffold's inner padding lays out a full-size box. Inside it, the log details
 * appear only when boatLog is non-null, and an action button is drawn in the same inner box. Every
 * callback except onClick is passed to BoatLogDetails unchanged. onClick is wired only to the
 * action button, so the screen owner handles all the state changes.
 */
package com.quanoria.android.barometer.boatlog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionButton
import com.quanoria.android.barometer.boatlog.model.BoatEmoji
import icons.AppIcons
import logmodel.BoatLog

class BoatLogContent(
    val modifier: Modifier,
    val boatLog: BoatLog?,
    val onClick: () -> Unit,
    val onSailToggle: (Boolean) -> Unit,
    val onEngineToggle: (Boolean) -> Unit,
    val onAnchorToggle: (Boolean) -> Unit,
    val onStatusChange: (BoatEmoji, Boolean) -> Unit,
    val onItemClick: (String) -> Unit,
    val onDelete: (String) -> Unit,
    val onSave: () -> Unit,
    val onCancel: (String) -> Unit,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only the top inset of innerPadding is applied, so content can reach the bottom and side
        // edges.
        Box(
            modifier =
                modifier
                    .padding(
                        top = innerPadding.calculateTopPadding(),
                    )
                    .fillMaxSize(),
            contentAlignment = b_2.c,
        ) {
            // The action button is emitted after the details in this box, so it is drawn on top of
            // them. When boatLog is null, the button is all that shows.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = b_2.c,
            ) {
                // Display log data
                boatLog?.let {
                    // BoatLogDetails gets a fresh fillMaxSize modifier rather than the outer
                    // modifier, which is applied once to the outermost box.
                    BoatLogDetails(
                        boatLog = it,
                        onSailToggle = onSailToggle,
                        onEngineToggle = onEngineToggle,
                        onAnchorToggle = onAnchorToggle,
                        onStatusChange = onStatusChange,
                        onItemClick = onItemClick,
                        onDelete = onDelete,
                        onSave = onSave,
                        onCancel = onCancel,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                // Action button
                ActionButton(
                    icon = AppIcons.Action,
                    onClick = onClick,
                    modifier =
                        Modifier
                            .padding(16.dp)
                            .size(42.dp),
                    containerColor = Color.b,
                    contentColor = Color.f,
                )
            }
        }
    }
}
