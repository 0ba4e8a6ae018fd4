/*
 * Forwards a chosen activity type unchanged to the view model's onActivityType.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType

internal class OngoingTripScreenActivityType(
    private val receiver: OngoingTripViewModel,
) : (ActivityType) -> Unit {
    override fun invoke(p0: ActivityType) {
        receiver.onActivityType(p0)
    }
}
