package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composable

/**
 * A dialog that asks before an action, shown while [shows]: [ConfirmationDialog] under the name the
 * profile editor calls. Its action and dismiss buttons run [action] or [dismiss], then close it
 * through [onDismissRequest].
 */
@Composable
fun ActionDialog(title: String, description: String, shows: Boolean, action: () -> Unit, dismiss: () -> Unit, onDismissRequest: () -> Unit) =
    ConfirmationDialog(title, description, shows, onConfirm = { action(); onDismissRequest() }, onCancel = dismiss, onDismiss = onDismissRequest)
