/*
 * Puts SettingsSectionsRenderer inside a full-width, rounded, surface-coloured BasicAlertDialog
 * and passes it only onSet and onDismiss, with no context.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Closing is left to the caller, who must stop composing this sheet once onDismiss fires.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheet(
    onSet: (Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before background, so both the fill and the contents are cut to the 12dp corners.
    BasicAlertDialog(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)),
        onDismissRequest = { onDismiss() }
    ) { ->
        SettingsSectionsRenderer(
            onSet = onSet,
            onDismiss = onDismiss
        )
    }
}
