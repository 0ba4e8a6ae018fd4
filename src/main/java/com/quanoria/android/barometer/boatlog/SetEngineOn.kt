/*
 * Starts or stops the engine by updating ongoingFlag, zeroing elapsedTime, and then toggling every
 * EngineEquipment switch.
 */
package com.quanoria.android.barometer.boatlog

import equipment.EngineEquipment

internal suspend fun BoatLogViewModel.setEngineOn(isOn: Boolean) {
    // A call that repeats the current state returns here, so elapsed time and switches stay
    // untouched.
    if (ongoingFlag.value == isOn) return

    ongoingFlag.emit(isOn)
    elapsedTime.emit(0)

    val switches = tripFlowRepository.switchList()
    switches.items.forEach {
        if (it is EngineEquipment) {
            it.setOn(isOn)
        }
    }
    tripFlowRepository.updateSwitches(switches)
}
