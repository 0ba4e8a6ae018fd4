/*
 * Gives the charts screen's route; its {tripId} placeholder carries the activity's id.
 */
package activitycharts

import destinations.Destination

/** A recorded activity's charts. */
object ActivityDetailsChartsDestination : Destination {
    override fun getRoute() = "activity_details_charts_route/{tripId}"
}
