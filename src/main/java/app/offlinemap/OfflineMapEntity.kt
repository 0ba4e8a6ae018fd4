package app.offlinemap

/**
 * One row of `offline_map_entity` in the offline maps database: a downloaded map area bounded by
 * its west and east longitudes and north and south latitudes, downloaded for a trip or a ski resort
 * when one of those ids is set.
 */
data class OfflineMapEntity(
    val id: Long,
    val name: String,
    val longitudeWest: Double,
    val latitudeNorth: Double,
    val longitudeEast: Double,
    val latitudeSouth: Double,
    val tripId: String?,
    val skiResortId: Long?,
)
