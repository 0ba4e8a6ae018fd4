package boatlog

import destinations.Destination

/** The boat logs of a trip ([LIST]) and one boat log entry ([ENTRY]). */
enum class BoatLogDestination(private val route: String) : Destination {
    LIST("boat_logs_list_route/tripId={tripId}"),
    ENTRY("boat_log_route/logId={logId}&isOngoing={logIsOngoingId}&tripId={tripId}&equipmentType={equipmentType}&isOn={isOn}");

    override fun getRoute() = route

    /** The boat log entry screen as a destination. */
    companion object : Destination {
        override fun getRoute() = ENTRY.route

        @JvmStatic
        fun createRoute(logId: String, isOngoing: Boolean, tripId: String, equipmentType: String, isOn: Boolean) =
            "boat_log_route/logId=$logId&isOngoing=$isOngoing&tripId=$tripId&equipmentType=$equipmentType&isOn=$isOn"
    }
}
