package trailmap

/** What the map needs to draw one trail: its id and its path as an encoded polyline. */
data class TrailMapData(val id: Long, val encodedPath: String)
