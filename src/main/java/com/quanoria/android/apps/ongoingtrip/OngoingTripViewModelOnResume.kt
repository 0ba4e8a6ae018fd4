/*
 * Logs a resume-trip analytics event, then resumes the active trip's session.
 */
package com.quanoria.android.apps.ongoingtrip

import analytics.logEvent
import tracking.EventChannel

internal suspend fun OngoingTripViewModel.onResume() {
    logEvent(EventChannel.DEFAULT, "ActionResumeTrip")
    activeTrip.tripSession.resume()
}
