/*
 * Shows the activity filter in a dialog where the user toggles activity types, resets them or
 * applies them. The sheet keeps no state of its own: each chip or Clear tap hands a new filter to
 * onChange, and the caller must feed that value back in as filter before the chips redraw. Apply
 * reports only the filter the sheet was given.
 */
@file:JvmName("FiltersBottomSheetKt")

package com.quanoria.android.apps.activities

import activitylist.ActivityFilter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.compose.localizedActivityType
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.testtracker.coreui.R

/** The filter sheet, shown while [show]: [onApply] takes the edited filter, [onDismiss] closes it. */
@Composable
fun FiltersBottomSheet(
    show: Boolean,
    filter: ActivityFilter,
    units: DisplayUnits,
    onChange: (ActivityFilter) -> Unit,
    onApply: () -> Unit,
    onDismiss: () -> Unit,
) {
    if (show) {
        Dialog(onDismiss) {
            // The wrapper drops the filter that FiltersContent passes to Apply, so the caller
            // applies the value it already holds from onChange.
            Surface { FiltersContent(filter, units, onChange, { onApply() }, onDismiss, Modifier.padding(16.dp)) }
        }
    }
}

/**
 * The filter's activity types as chips (a tap adds or removes one, never the last), Clear (every
 * type again) and Apply, which gives the filter to [onApply].
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun FiltersContent(
    filter: ActivityFilter,
    units: DisplayUnits,
    onChange: (ActivityFilter) -> Unit,
    onApply: (ActivityFilter) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    Column(modifier) {
        FlowRow {
            for (type in ActivityType.entries) {
                val selected = type in filter.activityTypes
                FilterChip(selected, {
                    val types = if (selected) filter.activityTypes - type else filter.activityTypes + type
                    // For example, with one type selected, tapping it gives an empty set, and
                    // onChange is not called, so the chip stays on.
                    if (types.isNotEmpty()) onChange(filter.copy(activityTypes = types))
                }, { Text(type.localizedActivityType(context)) }, Modifier.padding(end = 4.dp))
            }
        }
        Row {
            TextButton(onCancel) { Text(stringResource(com.quanoria.android.apps.webcam.coredesignsystem.R.string.cancel)) }
            // Clear resets to the default filter through onChange rather than onApply, so nothing
            // is applied until Apply is tapped.
            TextButton({ onChange(ActivityFilter()) }) { Text(stringResource(R.string.clear)) }
            TextButton({ onApply(filter) }) { Text(stringResource(R.string.apply)) }
        }
    }
}
