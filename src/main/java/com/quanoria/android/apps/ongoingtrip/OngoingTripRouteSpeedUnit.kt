/*
 * Forwards a chosen speed unit unchanged to the view model's setSpeedUnit.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit

internal class OngoingTripRouteSpeedUnit(
    private val receiver: OngoingTripViewModel,
) : (SpeedUnit) -> Unit {
    override fun invoke(p0: SpeedUnit) {
        receiver.setSpeedUnit(p0)
    }
}
