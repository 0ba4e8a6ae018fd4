/*
 * Turns a value produced by a screen into one call to the shared navigate callback, with kind
 * choosing the destination object and how the route is built. Most kinds put the value into a path
 * matching a pattern registered by NavHostLambda. Kinds 6 and 8 build boat log routes through
 * BoatLogDestination.createRoute, and the remaining case forwards a nullable Uri.
 */
package app.navigation3

import activitycharts.ActivityDetailsChartsDestination
import activitydetails.ActivityDetailsDestination
import activitymap.ActivityDetailsMapDestination
import activitysegments.ActivityDetailsSegmentsDestination
import android.net.Uri
import boatlog.BoatLogDestination
import camera.CameraDestination
import equipment.Equipment
import java.util.UUID
import parkresort.ParkResortDetailsDestination
import quickrides.ActivityDetailsQuickRidesDestination

class RouteNavigationLambda(
    @JvmField val kind: Int,
    @JvmField val navigate: (Any, Any) -> Unit,
) : (Any?) -> Unit {
    /**
     * The value is cast to the type each kind expects, and a mismatch throws ClassCastException.
     * For example, a boxed Int 42 fails for kind 0, which needs a Long.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val parkResortId = value as Long
                navigate(
                    ParkResortDetailsDestination,
                    "park_resort_details_route/$parkResortId",
                )
            }

            1 -> {
                val tripId = value as UUID
                navigate(
                    ActivityDetailsChartsDestination,
                    "activity_details_charts_route/$tripId",
                )
            }

            2 -> {
                val tripId = value as UUID
                navigate(
                    ActivityDetailsSegmentsDestination,
                    "activity_details_segments_route/$tripId",
                )
            }

            3 -> {
                val tripId = value as UUID
                navigate(
                    ActivityDetailsQuickRidesDestination,
                    "activity_details_quick_rides_route/$tripId",
                )
            }

            4 -> {
                val tripId = value as UUID
                navigate(
                    ActivityDetailsMapDestination,
                    "activity_details_map_route/$tripId",
                )
            }

            5 -> {
                // Uri.encode escapes slashes, so /data/p.jpg becomes %2Fdata%2Fp.jpg and stays a
                // single route segment. Kind 7 below does the same.
                val photoPath = value as String
                navigate(
                    CameraDestination,
                    "camera_route/${Uri.encode(photoPath)}",
                )
            }

            6 -> {
                // The log and trip ids are passed as "-". The last argument is the inverse of the
                // current state, so equipment that is on passes false.
                val equipment = value as Equipment
                navigate(
                    BoatLogDestination,
                    BoatLogDestination.createRoute(
                        "-",
                        true,
                        "-",
                        equipment.type,
                        !equipment.isOn(),
                    ),
                )
            }

            7 -> {
                val photoPath = value as String
                navigate(
                    CameraDestination,
                    "camera_route/${Uri.encode(photoPath)}",
                )
            }

            8 -> {
                // Only the log id is real here; the equipment type is "-" and the last flag is
                // false.
                val logId = value as UUID
                navigate(
                    BoatLogDestination,
                    BoatLogDestination.createRoute(
                        logId.toString(),
                        true,
                        "-",
                        "-",
                        false,
                    ),
                )
            }

            9 -> {
                // Unlike kinds 1 to 4, the trip id arrives as a String and is inserted unchanged.
                val tripId = value as String
                navigate(
                    ActivityDetailsDestination,
                    "activity_details_route/$tripId",
                )
            }

            else -> {
                // Every kind outside 0 to 9 ends up here. A null Uri does nothing; otherwise the
                // Uri and true go to navigate in place of a destination and a route.
                val deepLink = value as Uri?
                if (deepLink != null) {
                    navigate(deepLink, true)
                }
            }
        }
    }
}
