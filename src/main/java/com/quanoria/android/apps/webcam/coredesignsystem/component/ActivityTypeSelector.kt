package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanoria.android.apps.tracker.coremodel.ActivityType

/**
 * The activity type being recorded as a round badge (the types have no art here: a solid disc
 * with the type's initial), in the primary colour while [isRunning], greyed otherwise.
 */
@Composable
fun ActivityTypeSelector(isRunning: Boolean, selectedActivityType: ActivityType, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier
            .aspectRatio(1f)
            .background(if (isRunning) colors.primary else colors.surfaceVariant, CircleShape)
            .semantics { contentDescription = selectedActivityType.name },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            selectedActivityType.name.take(1),
            color = if (isRunning) colors.onPrimary else colors.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
