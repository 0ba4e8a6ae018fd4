package save

import destinations.Destination

/** Saving the trip just recorded. */
object SaveDestination : Destination {
    override fun getRoute() = "save_route"
}
