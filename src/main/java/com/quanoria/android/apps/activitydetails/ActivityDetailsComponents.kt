/*
 * Wraps the given rides in an action panel holding one section, titled with the quick-rides
 * string, whose body lists the rides and forwards the show-more callback.
 */
package com.quanoria.android.apps.activitydetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanoria.android.apps.webcam.coredesignsystem.component.ActionPanel
import com.testtracker.coreui.R
import rides.Ride

/** Quick rides section. */
object ActivityDetailsComponents {
    @Composable
    @JvmStatic
    fun ActivityPhotosSection(
        data: ArrayList<Ride>,
        onShowMore: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The caller's modifier is applied to the outer panel, not to the section inside it.
        ActionPanel(
            modifier = modifier,
            content = {
                DetailsSection(
                    stringResource(R.string.quick_rides),
                    { ActivityDetailsContent(data, onShowMore) },
                    null,
                )
            },
        )
    }
}
