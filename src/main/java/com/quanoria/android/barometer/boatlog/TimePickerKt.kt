/*
 * Shows a Material 3 time picker in a dialog, starting at the hour and minute of the given date.
 * OK builds a new Date on the same calendar day with the picked hour and minute, and seconds and
 * milliseconds set to zero, then passes it to onSet. Cancel, or dismissing the dialog, calls
 * onDismiss.
 */
package com.quanoria.android.barometer.boatlog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import java.util.Calendar
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerModal(
    date: Date,
    onSet: (Date) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The calendar uses the default time zone, so the hour and minute are local clock time.
    // rememberTimePickerState reads its initial values only on first composition, so later changes
    // to date don't move the picker.
    val calendar = Calendar.getInstance()
    calendar.time = date
    val timePickerState = rememberTimePickerState(
        initialHour =  calendar.get(Calendar.HOUR_OF_DAY),
        initialMinute = calendar.get(Calendar.MINUTE)
    )
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp)),
    ) {
        Column {
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = modifier.fillMaxWidth()) {
                TextButton(onClick = onDismiss) {
                    Text(text = "CANCEL")
                }
                // Only the time is replaced and the day already held in calendar is kept. For
                // example, 14 March 09:37:25.500 with 18:05 picked gives 14 March 18:05:00.000,
                // and onSet gets a cloned Date.
                TextButton(onClick = {
                    val newDate = calendar.apply {
                        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(
                            Calendar.DAY_OF_MONTH), timePickerState.hour, timePickerState.minute, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.time.clone() as Date
                    onSet(newDate)
                }) {
                    Text(text = "OK")
                }
            }
            // The picker sits below the button row, centred in the column.
            TimePicker(
                state = timePickerState,
                modifier = Modifier.align(CenterHorizontally)
            )
        }
    }
}
