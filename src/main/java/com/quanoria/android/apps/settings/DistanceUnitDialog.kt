/*
 * Shows the distance unit chooser in a full-width container that is clipped and filled with one
 * 12.dp shape. Its content is a ScreenLambda built from onDismiss, the constant 3, onSet and the
 * current unit.
 */
package com.quanoria.android.apps.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import app.ui.screens.ScreenLambda

/** Dialog for selecting the distance unit. */
@Composable
internal fun DistanceUnitDialog(
    distanceUnit: Unit,
    onSet: (Unit) -> kotlin.Unit,
    onDismiss: () -> kotlin.Unit,
    modifier: Modifier = Modifier,
) {
    // The same 12.dp shape goes to both clip and background, so the fill follows the clipped
    // outline.
    androidx.compose.material3.c_2.a(
        { onDismiss() },
        Modifier
            .fillMaxWidth()
            .clip(Y.e_2.b(12.dp))
            .background(MaterialTheme.colorScheme.n, Y.e_2.b(12.dp)),
        content = ScreenLambda(onDismiss, 3, onSet, distanceUnit),
    )
}
