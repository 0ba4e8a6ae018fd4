/*
 * Shares an SOS link from the last known location, else shows a snackbar.
 */
package com.quanoria.android.apps.ongoingtrip

import com.testtracker.coreui.R

internal suspend fun OngoingTripViewModel.onSos() {
    val loc = lastLocation.current
    if (loc == null) {
        uiEvents.emitSnack(R.string.no_location_available)
        return
    }
    // A null link ends silently.
    val sosLink = buildSosLink.invoke(loc.latitude, loc.longitude) ?: return
    uiEvents.emitShareSos(sosLink)
}
