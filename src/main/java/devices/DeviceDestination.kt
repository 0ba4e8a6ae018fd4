package devices

import destinations.Destination

/** The screens of the additional sensors. */
enum class DeviceDestination(private val route: String) : Destination {
    CADENCE_AND_SPEED("cadence_and_speed_route"),
    ADDITIONAL_DEVICES("additional_devices_route");

    override fun getRoute() = route
}
