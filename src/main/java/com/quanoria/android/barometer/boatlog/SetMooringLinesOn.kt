/*
 * Turns every MooringLinesEquipment switch on or off and saves the list.
 */
package com.quanoria.android.barometer.boatlog

import equipment.MooringLinesEquipment

internal suspend fun BoatLogViewModel.setMooringLinesOn(isOn: Boolean) {
    // There is no early return, so calling this with the current state still saves the switches.
    val switches = tripFlowRepository.switchList()
    switches.items.forEach {
        if (it is MooringLinesEquipment) {
            it.setOn(isOn)
        }
    }
    tripFlowRepository.updateSwitches(switches)
}
