/*
 * Maps each ActivityType to a localized label from the core UI string resources. The same mapping
 * is also offered as an object function that takes the type as an argument, and both forms give
 * identical strings.
 */
package app.ui.compose

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.testtracker.coreui.R

/**
 * This when is used as an expression with no else branch, so it must cover every ActivityType
 * value. Any value added later needs a label here before this code compiles.
 */
fun ActivityType.localizedActivityType(context: Context): String = when (this) {
    ActivityType.WALKING -> context.getString(R.string.walking)
    ActivityType.RUNNING -> context.getString(R.string.running)
    ActivityType.HIKING -> context.getString(R.string.hiking)
    ActivityType.CYCLING -> context.getString(R.string.cycling)
    ActivityType.SKIING -> context.getString(R.string.skiing)
    ActivityType.SKITOURING -> context.getString(R.string.ski_touring)
    ActivityType.SNOWBOARDING -> context.getString(R.string.snowboarding)
    ActivityType.SPLITBOARDING -> context.getString(R.string.splitboarding)
    ActivityType.ROAD_BIKE -> context.getString(R.string.road_bike)
    ActivityType.MTB -> context.getString(R.string.mtb)
    ActivityType.E_BIKE -> context.getString(R.string.e_bike)
    ActivityType.GRAVEL_BIKE -> context.getString(R.string.gravel_bike)
    // Some labels differ from the constant names: DOWNHILL reads as the downhill bike string.
    ActivityType.DOWNHILL -> context.getString(R.string.downhill_bike)
    // BOAT uses the sailing string.
    ActivityType.BOAT -> context.getString(R.string.sailing)
    ActivityType.CANOEING -> context.getString(R.string.canoeing)
    ActivityType.KAYAKING -> context.getString(R.string.kayaking)
    ActivityType.SUP -> context.getString(R.string.sup)
}

/** The label as the screens call it: ActivityTypeLabels.localizedActivityType(type, context). */
object ActivityTypeLabels {
    /**
     * Delegates to the extension, so a label change only needs to be made there.
     */
    fun localizedActivityType(type: ActivityType, context: Context): String = type.localizedActivityType(context)
}
