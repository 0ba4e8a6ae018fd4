/*
 * Shows a full-width Material 3 dialog with 12dp rounded corners on the surface colour and fills
 * it with SettingSectionsScaffold. It hands that scaffold the caller's callbacks and the current
 * Android context. Integer values picked inside flow out through onSet, and requests to close go
 * to onDismiss.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * Holds no visibility state: the dialog shows for as long as the caller keeps composing it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsDialog(
    onSet: (Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read in composable scope so the scaffold gets the context as a plain argument.
    val context = LocalContext.current

    BasicAlertDialog(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)),
        onDismissRequest = { onDismiss() }
    ) { ->
        SettingSectionsScaffold(
            onSet = onSet,
            onDismiss = onDismiss,
            context = context
        )
    }
}
