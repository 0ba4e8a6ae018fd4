package model

/** A bike park with its trails, as the app shows it; stored as a [ParkResort] row. */
data class Park(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val trails: List<ParkTrail>,
)
