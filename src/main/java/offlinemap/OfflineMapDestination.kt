/*
 * Gives the offline maps destination its fixed route string, with no arguments.
 */
package offlinemap

import destinations.Destination

/** The offline maps. */
object OfflineMapDestination : Destination {
    override fun getRoute() = "offline_map_route"
}
