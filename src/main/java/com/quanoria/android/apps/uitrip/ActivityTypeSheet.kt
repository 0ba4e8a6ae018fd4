/*
 * Shows a dialog listing each TripUIDisplayType as a full-width tappable row. A tap reports the
 * chosen layout to onSelect and then calls onDismiss. The caller owns visibility, and nothing is
 * drawn while visible is false.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.TripUIDisplayType
import com.testtracker.coreui.R

/** While [visible], lists the ongoing trip's layouts; a tap hands the layout to [onSelect], then closes. */
@Composable
fun ActivityTypeSheet(visible: Boolean, onSelect: (TripUIDisplayType) -> Unit, onDismiss: () -> Unit) {
    if (!visible) return
    // There are no buttons, so the dialog closes only through a row tap or onDismissRequest (a
    // back press or a tap outside).
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(stringResource(R.string.trip_layout)) },
        text = {
            Column {
                // Rows follow the enum's declaration order. The when below has no else, so a new
                // constant needs a label here before it compiles.
                TripUIDisplayType.entries.forEach { type ->
                    val label = when (type) {
                        TripUIDisplayType.ADVANCED -> R.string.trip_layout_advanced
                        TripUIDisplayType.SIMPLE -> R.string.trip_layout_simple
                        TripUIDisplayType.BOAT -> R.string.trip_layout_boat
                        TripUIDisplayType.MAP -> R.string.trip_layout_map
                    }
                    // onSelect runs before onDismiss. Because clickable wraps the padding, the
                    // whole padded row is tappable.
                    Text(
                        stringResource(label),
                        Modifier.fillMaxWidth().clickable { onSelect(type); onDismiss() }.padding(12.dp),
                    )
                }
            }
        },
    )
}
