/*
 * Shows a full-width header row with an activity type selector and the localized name of the
 * trip's activity type. The two are spaced 16.dp apart and centered vertically. The Context is
 * held only to look up that label.
 */
package com.quanoria.android.apps.ongoingtrip

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActivityTypeSelector
import app.ui.compose.ActivityTypeLabels
import tripui.TripModel

internal class TripStatusHeader(
    private val tripModel: TripModel,
    private val context: Context
):@Composable ()->Unit{
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            ActivityTypeSelector(
                isRunning = true,
                selectedActivityType = tripModel.activityType,
                modifier = Modifier
                    .height(28.dp),

                )
            // The locale value holds the label text for tripModel.activityType, not a Locale
            // object; it is shown in headlineSmall at normal weight.
            val locale = ActivityTypeLabels.localizedActivityType(tripModel.activityType, context)
            Text(
                text = locale,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.headlineSmall,
            )

        }

    }


}
