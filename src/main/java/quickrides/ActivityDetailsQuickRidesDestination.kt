package quickrides

import destinations.Destination

/** A recorded activity's quick rides. */
object ActivityDetailsQuickRidesDestination : Destination {
    override fun getRoute() = "activity_details_quick_rides_route/{tripId}"
}
