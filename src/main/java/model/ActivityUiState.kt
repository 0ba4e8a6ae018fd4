package model

import com.quanoria.android.apps.datatrip.TrackPoint
import java.util.Date

/**
 * A trip as its details screen shows it: the header ([title], [date]), the map of its [route],
 * the [summary] (label and formatted value: distance, time, elevation), the [sections] below it
 * (label and value) and its chart ([details]).
 */
data class ActivityUiState(
    val title: String,
    val date: Date,
    val route: List<TrackPoint>,
    val summary: List<Pair<String, String>>,
    val sections: List<Pair<String, String>>,
    val details: ActivityDetails,
)
