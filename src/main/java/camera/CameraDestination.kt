package camera

import destinations.Destination

/** The camera, over the photo at photoPath. */
object CameraDestination : Destination {
    override fun getRoute() = "camera_route/{photoPath}"
}
