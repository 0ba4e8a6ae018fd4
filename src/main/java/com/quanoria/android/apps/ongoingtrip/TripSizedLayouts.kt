@file:JvmName("TripSizedLayouts")

package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.Composer
import com.quanoria.android.apps.ongoingtrip.model.ViewSize
import tripmodel.TripInfo

/** The trip info panel in the layout of [viewSize]: the same panel, sized. */
fun SizedTripInfo(changed: Int, composer: Composer, modifier: androidx.compose.ui.p?, viewSize: ViewSize, tripInfo: TripInfo) =
    TripInfoContent(changed, composer, modifier, viewSize, tripInfo)
