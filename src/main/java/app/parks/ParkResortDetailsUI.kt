package app.parks

/**
 * Equality lookups such as contains or indexOf never match an instance.
 */
data class ParkResortDetailsUI(
    val id: Long,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    var trails: ArrayList<Any?>
) {
    // Instances never compare equal, not even to themselves.
    override fun equals(other: Any?): Boolean = false
}
