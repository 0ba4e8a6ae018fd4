package sensors

/** A sensor's readings as shown: each a value and its unit. */
data class SensorData(val speed: Pair<String, String>, val cadence: Pair<String, String>)
