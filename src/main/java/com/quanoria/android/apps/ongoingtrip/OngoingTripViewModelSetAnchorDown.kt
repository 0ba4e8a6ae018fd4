package com.quanoria.android.apps.ongoingtrip

import equipment.AnchorEquipment

internal suspend fun OngoingTripViewModel.setAnchorDown(isDown: Boolean) {
    val session = rideSession.currentSession
    session.switches.filterIsInstance<AnchorEquipment>().forEach { it.setState(isDown) }
    // Applied even when no anchor switch exists in the session.
    rideSession.applySession(session)
}
