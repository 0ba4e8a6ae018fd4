package domain

/**
 * A downloaded map area as the offline maps screen lists it: its name and its bounds. The
 * offline maps database keeps no download date, so date is null for its rows.
 */
data class OfflineMapDto(
    val id: String,
    val date: String?,
    val north: Double,
    val east: Double,
    val south: Double,
    val west: Double,
)
