/*
 * Dialogs for choosing a body weight or a height from scrolling number columns. Each public picker
 * keeps its numbers in remembered int state, seeded once from its arguments, and gives that state
 * to one NumberColumn per unit. PickerDialog wraps the columns in an alert dialog. A tap on a
 * number writes it into the shared state. Only the Set button passes the current values to
 * onValueChanged, then closes the dialog; Cancel or a tap outside closes it without reporting.
 */
package com.alnebex.featurelogin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.testtracker.coreui.R

/** Picks a weight from [kg] to [lbs] (the range's ends in the user's unit), starting at [weight]. */
@Composable
fun WeightPicker(kg: Int, lbs: Int, weight: Int, unitStr: String, onDismissRequest: () -> Unit, onValueChanged: (Int) -> Unit) {
    // The state is seeded only on first composition, so a new [weight] passed while the dialog
    // stays open does not reset it.
    val value = remember { mutableIntStateOf(weight) }
    PickerDialog(stringResource(R.string.weight), onDismissRequest, { onValueChanged(value.intValue) }) {
        // The range runs from the [kg] argument up to [lbs], so kg must not exceed lbs: with an
        // empty range, NumberColumn's coerceIn throws.
        NumberColumn(kg..lbs, value)
        Text(unitStr)
    }
}

/** Picks a height from 50 to 250 cm, starting at [value]. */
@Composable
fun HeightCmPicker(value: Int, onDismissRequest: () -> Unit, onValueChanged: (Int) -> Unit) {
    val cm = remember { mutableIntStateOf(value) }
    PickerDialog(stringResource(R.string.choose_your_height), onDismissRequest, { onValueChanged(cm.intValue) }) {
        NumberColumn(50..250, cm)
        Text(stringResource(R.string.cm))
    }
}

/** Picks a height in feet (1 to 8) and inches (0 to 11), starting at [feetValue] ft [inchesValue] in. */
@Composable
fun HeightFtInPicker(feetValue: Int, inchesValue: Int, onDismissRequest: () -> Unit, onValueChanged: (Int, Int) -> Unit) {
    val feet = remember { mutableIntStateOf(feetValue) }
    val inches = remember { mutableIntStateOf(inchesValue) }
    // The two columns edit separate states, and the confirm lambda reads both when Set is tapped,
    // not when the dialog is composed.
    PickerDialog(stringResource(R.string.choose_your_height), onDismissRequest, { onValueChanged(feet.intValue, inches.intValue) }) {
        NumberColumn(1..8, feet)
        Text("ft")
        NumberColumn(0..11, inches)
        Text("in")
    }
}

/** A dialog with the pickers' row; confirming hands the picked values on, then closes it. */
@Composable
private fun PickerDialog(title: String, onDismissRequest: () -> Unit, onConfirm: () -> Unit, wheels: @Composable () -> Unit) {
    // onConfirm runs before onDismissRequest, so a caller that removes the dialog on dismiss
    // already holds the values.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) { wheels() }
        },
        confirmButton = { TextButton(onClick = { onConfirm(); onDismissRequest() }) { Text(stringResource(R.string.set)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    )
}

/** A scrolling column of the numbers in [range], opened at the picked one, which shows bold. */
@Composable
private fun NumberColumn(range: IntRange, picked: MutableIntState) {
    // Opens with the picked number as the first row: index = picked − range.first, clamped to the
    // last index. For example, 175 in 50..250 opens at index 125, and 300 clamps to index 200, the
    // 250 row. The index is used only at first composition, so later picks do not scroll.
    val state = rememberLazyListState((picked.intValue - range.first).coerceIn(0, range.last - range.first))
    LazyColumn(Modifier.heightIn(max = 200.dp), state = state) {
        // A click writes into the caller's state, which recomposes the rows and moves the bold
        // face. A start value outside the range leaves no row bold until one is tapped.
        items(range.toList()) { number ->
            Text(
                number.toString(),
                Modifier.clickable { picked.intValue = number }.padding(horizontal = 12.dp, vertical = 6.dp),
                fontWeight = if (number == picked.intValue) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
