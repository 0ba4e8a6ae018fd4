package model

/** One row of the `park_resort` table; [parkTrails] holds the park's trails as the server sent them. */
data class ParkResort(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val parkTrails: String,
)
