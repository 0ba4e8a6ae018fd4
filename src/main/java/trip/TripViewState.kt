/*
 * Holds one formatted trip statistic for display and maps each DataItemType to its label. The
 * companion's labelFor picks a string resource with a when expression over the type and resolves
 * it through the given context, so the label follows that context's locale.
 */
package trip

import android.content.Context
import com.quanoria.android.apps.tracker.coremodel.trip.DataItemType
import com.testtracker.coreui.R

/**
 * One trip statistic as a summary shows it: its [label], the formatted [value] and its [unit]
 * (e.g. "Distance", "12.4", "km"). The summary cards and tiles of `uitrip.TripScreens` draw it.
 */
data class TripViewState(val label: String, val value: String, val unit: String) {
    companion object {
        /** The label of [type] in the context's language. */
        @JvmStatic
        fun labelFor(type: DataItemType, context: Context): String = context.getString(
            when (type) {
                // The when is an expression, so it must cover every DataItemType; adding a
                // constant to the enum fails compilation here until it gets a label.
                DataItemType.TOTAL_TIME -> R.string.time
                DataItemType.TOTAL_DISTANCE -> R.string.distance
                DataItemType.AVG_SPEED -> R.string.average_speed
                DataItemType.MAX_SPEED -> R.string.max_speed
                // Pace uses the display_pace string, not a data_item_ resource like the later
                // entries.
                DataItemType.AVG_PACE -> R.string.display_pace
                DataItemType.CURRENT_ALTITUDE -> R.string.altitude
                DataItemType.ELEVATION_GAIN -> R.string.elevation_gain
                // Every item from here on takes a data_item_-prefixed resource.
                DataItemType.VERTICAL -> R.string.data_item_vertical
                DataItemType.CLIMBING_DISTANCE -> R.string.data_item_climbing_distance
                DataItemType.CLIMBING_TIME -> R.string.data_item_climbing_time
                DataItemType.CLIMBS -> R.string.data_item_climbs
                DataItemType.DESCENTS -> R.string.data_item_descents
                DataItemType.DESCENTS_TIME -> R.string.data_item_descents_time
                DataItemType.DESCENTS_DISTANCE -> R.string.data_item_descents_distance
                DataItemType.REST_TIME -> R.string.data_item_rest_time
                DataItemType.BURNED_CALORIES -> R.string.data_item_burned_calories
                DataItemType.HIGHEST_ALTITUDE -> R.string.data_item_highest_altitude
                DataItemType.LOWEST_ALTITUDE -> R.string.data_item_lowest_altitude
                DataItemType.SEGMENTS_TOTAL -> R.string.data_item_segments_total
                DataItemType.SEGMENTS_LONGEST_DURATION -> R.string.data_item_segments_longest_duration
                DataItemType.SEGMENTS_LONGEST_DISTANCE -> R.string.data_item_segments_longest_distance
                DataItemType.SEGMENTS_BIGGEST_ELEVATION_GAIN -> R.string.data_item_segments_biggest_elevation_gain
            }
        )
    }
}
