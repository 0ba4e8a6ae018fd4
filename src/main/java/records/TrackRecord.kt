package records

import java.util.Date
import java.util.UUID

/**
 * One recorded point of a trip as the recorder keeps it: when and where it was taken, the
 * altitude in meters, the time since the start, speed in m/s, bearing in degrees and the
 * accuracies in meters when known. [webcamId] is the quick ride the point belongs to, if any.
 */
data class TrackRecord(
    val id: Long,
    val trackId: UUID,
    val webcamId: Long?,
    val date: Date,
    val latitude: Double,
    val longitude: Double,
    val altitude: Float,
    val elapsedMillis: Long,
    val speed: Float,
    val bearing: Float,
    val accuracy: Float?,
    val verticalAccuracy: Float?,
)
