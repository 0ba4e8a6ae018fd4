/*
 * Lays out the selection bar and a text action as stateless composables: the check box shows
 * checked and reports each toggle to onSelectionChange, so the caller must hold the value and pass
 * it back for the box to change, while the icon buttons and the text button only forward taps to
 * their callbacks.
 */
@file:JvmName("ActivitiesSelection")

package com.quanoria.android.apps.activities

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import icons.AppIcons

/** ActivitiesComponents.SelectionToggle's content: the check box, then the check and close buttons. */
@JvmName("selectionBar")
@Composable
fun SelectionBar(checked: Boolean, onSelectionChange: (Boolean) -> Unit, onClick: () -> Unit, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, onSelectionChange)
        // Weight 1f gives the spacer all the leftover width, which pushes both icon buttons to the
        // row's end.
        Spacer(Modifier.weight(1f))
        IconButton(onClick) { Icon(Icons.Filled.Check, contentDescription = null) }
        IconButton(onDismiss) { Icon(AppIcons.Close, contentDescription = null) }
    }
}

/** ActivitiesComponents.TextAction's content. */
@JvmName("textAction")
@Composable
fun TextActionContent(text: String, onClick: () -> Unit, modifier: Modifier) {
    TextButton(onClick, modifier) { Text(text) }
}
