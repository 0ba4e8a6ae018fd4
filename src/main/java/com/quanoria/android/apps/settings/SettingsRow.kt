/*
 * Draws one tappable settings row: an optional leading icon, a weighted title and subtitle column,
 * then an optional trailing control. Its JVM class is SettingsItems, kept apart from the
 * SettingsItemsKt class of the other settings item file.
 */
@file:JvmName("SettingsItems")

package com.quanoria.android.apps.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A settings row: its icon, its title over its value, a trailing control; a tap anywhere on it runs [onClick]. */
@Composable
fun SettingsRow(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    icon: ImageVector?,
    trailing: (@Composable () -> Unit)?,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padding lies inside the tap area and the full width
    // of the row responds.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        icon?.let { Icon(it, null, Modifier.padding(end = 16.dp)) }
        // weight(1f) gives the text all the leftover width, which pushes trailing to the row's
        // end.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        }
        trailing?.invoke()
    }
}
