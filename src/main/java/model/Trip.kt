package model

/**
 * One row of the `trip` table: a recorded trip and its summary. Times are milliseconds, distances
 * meters, speeds meters per second, elevations meters. [activityType] is the ordinal and
 * [activityTypeEnum] the name of the trip's ActivityType.
 */
data class Trip(
    val tripId: String,
    val currentUserId: Int,
    val fromWatch: Int,
    val synchronizedNew: Boolean,
    val inProgress: Int,
    val name: String,
    val date: Long,
    val modifyTime: Long,
    val activityType: Int,
    val activityTypeEnum: String,
    val timeElapsed: Long,
    val downhillTimeElapsed: Long,
    val uphillTimeElapsed: Long,
    val restTimeElapsed: Long,
    val totalDistance: Float,
    val uphillDistance: Float,
    val downhillDistance: Float,
    val calories: Float,
    val avgSpeed: Float,
    val maxSpeed: Float,
    val pace: Float,
    val previewImage: ByteArray?,
    val localPhotoPath: String?,
    val lowestElevation: Float,
    val highestElevation: Float,
)
