package com.quanoria.android.apps.activitydetails

import accountmodel.Account
import trips.TripRecord

/** What the details screen shows: [ActivityDetailsUiState] while loading or for a missing trip, a stored trip's [TripDetailsModel]. */
interface ActivityDetailsModel

/**
 * A stored trip on the details screen: the [trip], its [details] (whose segmentsHidden drops the
 * top bar's segments button) and the signed-in [profile] that the top bar shows.
 */
class TripDetailsModel(@JvmField val trip: TripRecord, @JvmField val profile: Account?) : ActivityDetailsModel {
    @JvmField val details: TripRecord.Details = trip.details
}
