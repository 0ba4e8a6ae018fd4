/*
 * Turns every anchor in the ride session's switch list on or off, then writes the list back.
 */
package com.quanoria.android.apps.ongoingtrip

import equipment.AnchorEquipment

internal suspend fun OngoingTripViewModel.setAnchorDown(isDown: Boolean) {
    val session = rideSession.switchList()
    session.items.filterIsInstance<AnchorEquipment>().forEach { it.setOn(isDown) }
    rideSession.updateSwitches(session)
}
