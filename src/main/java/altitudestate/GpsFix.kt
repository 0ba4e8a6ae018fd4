package altitudestate

/** The place and time (epoch milliseconds) of the last GPS fix an altitude was taken from. */
data class GpsFix(val latitude: Double, val longitude: Double, val time: Long)
