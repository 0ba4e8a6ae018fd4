package parkresort

import destinations.Destination

/** A park resort's details. */
object ParkResortDetailsDestination : Destination {
    override fun getRoute() = "park_resort_details_route/{id}"
}
