package stats

/** One value of the trip's stats grid with its [label], e.g. ("Distance", "1.20 km"). */
data class TripStat(val label: String, val value: String)
