package routes

import destinations.Destination

/** The account screen's destination ("account_route"), which the intro's login opens. */
object AccountRoute : Destination {
    override fun getRoute() = "account_route"
}
