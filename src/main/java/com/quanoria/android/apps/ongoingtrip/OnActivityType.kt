package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType

private suspend fun OngoingTripViewModel.onActivityType(activityType: ActivityType) {
    val session = activeTripHolder.session
    // With no current record, the type is dropped and nothing is emitted.
    session.currentRecord?.run {
        state.activityType = activityType
        session.tripFlow.emit(this)
    }
}
