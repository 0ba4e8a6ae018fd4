package geo

/** A position drawn on a map: [time] in epoch milliseconds (0 when unknown). */
data class TrackPoint(val latitude: Double, val longitude: Double, val time: Long)
