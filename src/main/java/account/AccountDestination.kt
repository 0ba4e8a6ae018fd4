/*
 * Names the navigation route string that leads to the user's account screen.
 */
package account

import destinations.Destination

/** The user's account. */
object AccountDestination : Destination {
    override fun getRoute() = "account_route"
}
