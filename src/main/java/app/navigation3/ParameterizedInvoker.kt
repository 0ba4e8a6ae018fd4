package app.navigation3

import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import boatlog.BoatLogDestination as LogDetailsRoute
import routes.ActivityDetailsRoute
import java.util.UUID

/**
 * Two-argument callback whose behaviour is selected by [kind]; kinds 0 and 1 hand a route and its path to [action].
 */
class ParameterizedInvoker(val kind: Int, val action: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    /**
     * Each kind casts its arguments to fixed types, so a caller passing anything else gets a
     * ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (kind) {
        0 -> {
            val logId = arg1 as UUID
            val tripId = arg2 as UUID
            val route = LogDetailsRoute
            // Only the log and trip ids vary; the other path arguments are the same on every call.
            val path = LogDetailsRoute.createRoute(logId.toString(), false, tripId.toString(), "-", false)
            action(route, path)
            Unit
        }
        1 -> {
            val uuid = arg1 as UUID
            val long = arg2 as Long
            // The path is the segment route followed by the UUID and the Long, for example
            // ".../<uuid>/42".
            action(ActivityDetailsRoute.INSTANCE, "activity_details_segment_details_route/$uuid/$long")
            Unit
        }
        else -> {
            val composer = arg1 as j_2
            val changed = arg2 as Int
            // Skips the composable content when nothing changed and the composer allows skipping
            if ((changed and 3) == 2 && (composer as n_2).B()) (composer as n_2).O() else action(composer, 0)
            Unit
        }
    }
}
