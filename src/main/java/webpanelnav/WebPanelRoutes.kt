package webpanelnav

import destinations.Destination

/** The web panel's destination, as the drawer names it. */
object WebPanelRoutes {
    val webPanel: Destination = object : Destination {
        override fun getRoute() = "web_panel_route"
    }
}
