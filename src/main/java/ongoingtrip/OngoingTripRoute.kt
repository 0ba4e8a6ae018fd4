package ongoingtrip

import destinations.Destination

/** The trip being recorded. */
object OngoingTripRoute : Destination {
    override fun getRoute() = "ongoing_trip_route"
}
