/*
 * Wraps SettingsTitledScaffold in the same rounded dialog shell and forwards the caller's title
 * string together with onSet and onDismiss.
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
 * Back presses and taps outside the dialog reach onDismiss through onDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledSettingsDialog(
    title: String,
    onSet: (Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so its own modifiers run before fillMaxWidth, clip
    // and background.
    BasicAlertDialog(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)),
        onDismissRequest = { onDismiss() }
    ) { ->
        SettingsTitledScaffold(
            title = title,
            onSet = onSet,
            onDismiss = onDismiss
        )
    }
}
