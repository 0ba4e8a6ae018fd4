/*
 * Shows a Material 3 alert dialog for editing a single line of text, using the title and container
 * colours from the given top-bar colours.
 */
@file:JvmName("InputDialogs")

package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.testtracker.coreui.R

/** A dialog that edits one text: [title] over a field showing [text]; OK runs [onConfirm], Cancel and outside taps [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextInputDialog(
    title: String,
    text: String,
    onTextChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    colors: TopAppBarColors,
) {
    // The dialog holds no text state of its own. Each keystroke goes to onTextChange, and the
    // field shows only the text the caller passes back, so OK confirms whatever value the caller
    // has stored.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(title, color = colors.titleContentColor) },
        text = { TextField(text, onTextChange, singleLine = true) },
        containerColor = colors.containerColor,
    )
}
