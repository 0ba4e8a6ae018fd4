/*
 * Logs a pause-trip analytics event, then pauses the active trip's session.
 */
package com.quanoria.android.apps.ongoingtrip

import analytics.logEvent
import tracking.EventChannel

internal suspend fun OngoingTripViewModel.onPause() {
    logEvent(EventChannel.DEFAULT, "ActionPauseTrip")
    activeTrip.tripSession.pause()
}
