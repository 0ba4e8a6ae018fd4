/*
 * Replaces the current trip's activity type by emitting an updated copy on the session's tripFlow,
 * and does nothing without a current trip.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType

internal suspend fun OngoingTripViewModel.onActivityType(activityType: ActivityType) {
    val session = activeTripHolder.session
    session.currentTrip?.run {
        session.tripFlow.emit(copy(details = details.copy(activityType = activityType)))
    }
}
