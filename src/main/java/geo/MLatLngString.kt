/*
 * Holds a coordinate pair as text, with latitude and longitude left unparsed.
 */
package geo

data class MLatLngString(
    val latitude: String,
    val longitude: String
)
