@file:JvmName("OngoingTripComposables")

package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.ongoingtrip.model.ViewSize
import tripmodel.TripInfo

/** A trip info panel: its first and second value's labels side by side, in the text size of [viewSize]. */
@Composable
fun TripInfoPanel(tripInfo: TripInfo, viewSize: ViewSize, modifier: Modifier) {
    val style = when (viewSize) {
        ViewSize.SMALL -> MaterialTheme.typography.bodySmall
        ViewSize.MEDIUM -> MaterialTheme.typography.bodyLarge
        ViewSize.LARGE -> MaterialTheme.typography.headlineSmall
    }
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(tripInfo.primaryDetail?.label ?: "-", style = style)
        Text(tripInfo.secondaryDetail?.label ?: "-", style = style)
    }
}

/** [TripInfoPanel] as its restart lambda calls it: R8 put the flags and the composer first. */
fun TripInfoContent(changed: Int, composer: Composer, modifier: androidx.compose.ui.p?, viewSize: ViewSize, tripInfo: TripInfo) {
    val panel: @Composable () -> Unit = { TripInfoPanel(tripInfo, viewSize, modifier as Modifier? ?: Modifier) }
    @Suppress("UNCHECKED_CAST")
    (panel as (Composer, Int) -> Unit)(composer, changed and 0x1)
}
