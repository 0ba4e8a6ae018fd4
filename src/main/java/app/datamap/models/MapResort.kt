package app.datamap.models

/** A resort picked on the map. */
data class MapResort(val id: Long, val name: String)
