package paddlespotmodel

/** A place to put in a canoe, kayak or board, with the features the spot offers. */
data class PaddleSpot(
    val id: Long,
    val title: String,
    val latitude: Double,
    val longitude: Double,
    val bodyOfWater: String?,
    val features: List<PaddleSpotFeature>,
)

data class PaddleSpotFeature(
    val id: Long,
    val title: String,
)

/** One page of paddle spots; [next] addresses the following page, null on the last one. */
data class PaddleSpotsResult(
    val next: String?,
    val results: List<PaddleSpot>,
)
