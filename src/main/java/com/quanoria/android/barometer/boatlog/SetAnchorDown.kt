/*
 * Fetches the switch list, sets each AnchorEquipment to the requested state, and then saves the
 * list back.
 */
package com.quanoria.android.barometer.boatlog

import equipment.AnchorEquipment

internal suspend fun BoatLogViewModel.setAnchorDown(isDown: Boolean) {
    val switches = tripFlowRepository.switchList()
    switches.items.forEach {
        if (it is AnchorEquipment) {
            it.setOn(isDown)
        }
    }
    // The items were changed through setOn, so this writes the same list back with those states.
    tripFlowRepository.updateSwitches(switches)
}
