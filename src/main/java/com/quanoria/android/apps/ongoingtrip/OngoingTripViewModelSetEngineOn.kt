package com.quanoria.android.apps.ongoingtrip

import equipment.EngineEquipment

internal suspend fun OngoingTripViewModel.setEngineOn(isOn: Boolean) {
    val session = rideSession.currentSession
    // Every engine switch gets the same state before the session is reapplied.
    session.switches.filterIsInstance<EngineEquipment>().forEach { it.setState(isOn) }
    rideSession.applySession(session)
}
