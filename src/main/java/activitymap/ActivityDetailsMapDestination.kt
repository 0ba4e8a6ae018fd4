package activitymap

import destinations.Destination

/** A recorded activity on the map. */
object ActivityDetailsMapDestination : Destination {
    override fun getRoute() = "activity_details_map_route/{tripId}"
}
