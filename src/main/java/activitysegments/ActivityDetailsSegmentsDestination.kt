/*
 * Gives the segments screen's route; its {tripId} placeholder carries the activity's id.
 */
package activitysegments

import destinations.Destination

/** A recorded activity's segments. */
object ActivityDetailsSegmentsDestination : Destination {
    override fun getRoute() = "activity_details_segments_route/{tripId}"
}
