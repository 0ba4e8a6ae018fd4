/*
 * Raises or lowers only the sails whose sailType matches the argument and saves the switch list.
 */
package com.quanoria.android.barometer.boatlog

import equipment.SailEquipment
import com.quanoria.android.apps.tracker.coremodel.boat.SailType

internal suspend fun BoatLogViewModel.setSailUp(sailType: SailType, isUp: Boolean) {
    val switches = tripFlowRepository.switchList()
    switches.items.forEach {
        // Both checks must pass, so lowering one sail type leaves sails of every other type in
        // their current state.
        if (it is SailEquipment &&
            it.sailType == sailType) {
            it.setOn(isUp)
        }
    }
    tripFlowRepository.updateSwitches(switches)
}
