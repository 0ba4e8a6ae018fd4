/*
 * Shows every activity type in a scrollable dialog and reports the tapped one by its ordinal,
 * which follows the order the types are declared in.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose.localizedActivityType
import com.quanoria.android.apps.tracker.coremodel.ActivityType

/** While [visible], lists the activity types; a tap hands its ordinal to [onSelect], then closes. */
@Composable
fun ActivityTypeDialog(visible: Boolean, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    // While not visible, nothing is composed, so the dialog leaves the screen as soon as the
    // caller clears the flag.
    if (visible) ActivityTypeList(ActivityType.entries, { onSelect(it.ordinal) }, onDismiss)
}

/** A dialog listing [types]; a tap hands the type to [onSelect], then [onDismiss] closes it. */
@Composable
internal fun ActivityTypeList(types: List<ActivityType>, onSelect: (ActivityType) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // With an empty confirm button, the dialog closes only when a type is tapped or when dismissal
    // is requested.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // onSelect runs before onDismiss, so the choice is handed out before the dialog
                // closes.
                types.forEach { type ->
                    Text(
                        type.localizedActivityType(context),
                        Modifier.fillMaxWidth().clickable { onSelect(type); onDismiss() }.padding(12.dp),
                    )
                }
            }
        },
    )
}
