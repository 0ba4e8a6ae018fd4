package stats

/** One quick ride as its row shows it: the time, and distance and speeds as (value, unit). */
data class RideStats(
    val time: String,
    val distance: Pair<String, String>,
    val maxSpeed: Pair<String, String>,
    val avgSpeed: Pair<String, String>,
)
