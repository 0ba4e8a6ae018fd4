/*
 * Immutable value holding an id, a name and a trail count.
 */
package app.parks

data class ParkResortListUI(
    val id: Long,
    val name: String,
    val trailsNo: Int
) {
}
