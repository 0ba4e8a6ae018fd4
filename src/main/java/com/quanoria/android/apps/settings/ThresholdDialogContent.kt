package com.quanoria.android.apps.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.testtracker.coreui.R

/**
 * The threshold dialogs' content, as a compiled composable lambda (composer, changed): a number
 * field, Cancel and Set. Set hands a finite number to [onSet] and closes; text that is empty or
 * not a finite number is refused and the dialog stays. [kind] is the dialog that shows it
 * (0 dialog, 1 sheet, 2 panel, 3 card).
 */
class ThresholdDialogContent(
    val onDismiss: () -> Unit,
    val onSet: (Float) -> Unit,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = { ThresholdInput(onDismiss, onSet) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Any?)(composer as Composer, changed as Int)
}

@Composable
private fun ThresholdInput(onDismiss: () -> Unit, onSet: (Float) -> Unit) {
    var text by remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = {
                val value = text.trim().toFloatOrNull()
                if (value != null && value.isFinite()) {
                    onSet(value)
                    onDismiss()
                }
            }) { Text(stringResource(R.string.set)) }
        }
    }
}
