package activitydetails

import destinations.Destination

/** A recorded activity's details. */
object ActivityDetailsDestination : Destination {
    override fun getRoute() = "activity_details_route/{tripId}"
}
