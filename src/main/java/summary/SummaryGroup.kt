package summary

import trips.TripRecord

/**
 * One group of the ongoing trip's summary: the whole trip or one of its quick rides, with its
 * distance (m), time (ms) and average and top speeds (m/s); [label] (the trip's name, a quick
 * ride's number) only where the trip's labels show.
 */
data class SummaryGroup(val label: String?, val distance: Float, val duration: Long, val averageSpeed: Float, val maxSpeed: Float)

/** The trip's summary groups: the whole trip first, then each quick ride in the order recorded. */
fun buildSummary(trip: TripRecord, showLabels: Boolean): List<SummaryGroup> {
    val details = trip.details
    return listOf(SummaryGroup(details.name.takeIf { showLabels }, details.distance, details.duration, details.averageSpeed, details.maxSpeed)) +
        trip.quickTrips.map { SummaryGroup("#${it.id}".takeIf { showLabels }, it.distance, it.timeElapsed, it.avgSpeed, it.maxSpeed) }
}
