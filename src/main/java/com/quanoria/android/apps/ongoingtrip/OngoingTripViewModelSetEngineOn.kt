/*
 * Turns every engine in the ride session's switch list on or off, then writes it back.
 */
package com.quanoria.android.apps.ongoingtrip

import equipment.EngineEquipment

internal suspend fun OngoingTripViewModel.setEngineOn(isOn: Boolean) {
    val session = rideSession.switchList()
    session.items.filterIsInstance<EngineEquipment>().forEach { it.setOn(isOn) }
    rideSession.updateSwitches(session)
}
