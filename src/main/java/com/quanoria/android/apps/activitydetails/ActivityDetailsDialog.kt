@file:JvmName("ActivityDetailsDialog")

package com.quanoria.android.apps.activitydetails

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import details.DetailsState

/** The activity details' message dialog: [state]'s title and text; OK or a tap outside runs [onDismiss]. */
@Composable
fun DetailsDialog(state: DetailsState, onDismiss: () -> Unit, modifier: Modifier) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
    modifier = modifier,
    title = { Text(state.title) },
    text = { Text(state.text) },
)
