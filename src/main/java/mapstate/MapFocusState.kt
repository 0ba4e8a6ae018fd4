package mapstate

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

/** What the map's camera goes to: the [location] it follows, or the [overlay] it frames. */
data class MapFocusState(val location: GeoPoint?, val overlay: TrackOverlay?)

/** A track drawn on the map; an [active] one is framed whole by the camera. */
data class TrackOverlay(val points: List<GeoPoint>, val active: Boolean) {
    fun toBoundingBox(): BoundingBox = BoundingBox.fromGeoPointsSafe(points)
}
