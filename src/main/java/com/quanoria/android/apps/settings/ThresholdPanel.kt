/*
 * Shows a threshold picker whose chosen Float goes to onSet, inside a full-width container clipped
 * and filled with one 12.dp shape. ThresholdDialogContent draws the body and also receives
 * onDismiss.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun ThresholdPanel(
    onSet: (Float) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    // Matches ThresholdCard, ThresholdDialog and ThresholdSheet except for the last
    // ThresholdDialogContent argument, which is 2 here and 3, 0 and 1 there.
    androidx.compose.material3.c_2.a(
        { onDismiss() },
        Modifier
            .fillMaxWidth()
            .clip(Y.e_2.b(12.dp))
            .background(MaterialTheme.colorScheme.p, Y.e_2.b(12.dp)),
        content = ThresholdDialogContent(onDismiss, onSet, 2),
    )
}
