package uimodel

/** The running trip's totals as displayed: speeds as (value, unit), the time and the distance. */
data class TripStatsUiState(
    val speedAvg: Pair<String, String>,
    val speedMax: Pair<String, String>,
    val duration: String,
    val distance: String,
)
