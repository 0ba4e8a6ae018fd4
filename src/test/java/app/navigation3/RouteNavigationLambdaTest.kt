/*
 * Checks that RouteNavigationLambda and ParameterizedInvoker build route strings from their
 * arguments and pass each destination with its route to the navigate function. The kind number
 * picks the route. For RouteNavigationLambda, 0 gives the park resort details route and 5 the
 * camera route. For ParameterizedInvoker, 1 gives the activity segment details route with two
 * arguments.
 */
package app.navigation3

import android.app.Application
import camera.CameraDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parkresort.ParkResortDetailsDestination
import routes.ActivityDetailsRoute
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouteNavigationLambdaTest {
    @Test
    fun routesCarryTheirArguments() {
        val calls = mutableListOf<Pair<Any, Any>>()
        val navigate: (Any, Any) -> Unit = { destination, route -> calls += destination to route }
        RouteNavigationLambda(0, navigate)(42L)
        // The slashes in the path become %2F, so the whole path stays one segment of the route.
        RouteNavigationLambda(5, navigate)("/a/b.jpg")
        // Any UUID would do here; its text form appears in the route.
        val trip = UUID.fromString("00000000-0000-0000-0000-000000000001")
        // ParameterizedInvoker hands over nullable values, so this adapter asserts they are
        // non-null before forwarding them.
        ParameterizedInvoker(1) { destination, route -> navigate(destination!!, route!!) }(trip, 7L)
        assertEquals(
            listOf(
                ParkResortDetailsDestination to "park_resort_details_route/42",
                CameraDestination to "camera_route/%2Fa%2Fb.jpg",
                ActivityDetailsRoute.INSTANCE to "activity_details_segment_details_route/$trip/7",
            ),
            calls,
        )
    }
}
