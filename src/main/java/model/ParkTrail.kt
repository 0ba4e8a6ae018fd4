package model

/**
 * One trail of a bike park: its ends, its path as an encoded polyline, its length and vertical
 * drop in meters and the colour it is drawn in, as red, green and blue channels.
 */
data class ParkTrail(
    val id: Long,
    val name: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val endLatitude: Double,
    val endLongitude: Double,
    val encodedPath: String,
    val distance: Double,
    val vertical: Double,
    val red: Int,
    val green: Int,
    val blue: Int,
)
