package geo

import com.quanoria.android.apps.datatrip.TrackPoint

/** What a trip's points give: [heightDiff], the meters climbed. */
class GeoData(val heightDiff: Float)

/** Figures computed from a trip's points. */
interface GeoUtils {
    /**
     * The meters climbed along [points], counted on from [start] when it is given (the point
     * before them); null with fewer than two points.
     */
    fun computeGeoData(points: List<TrackPoint>, start: TrackPoint?): GeoData? {
        val all = listOfNotNull(start) + points
        if (all.size < 2) return null
        return GeoData(all.zipWithNext { a, b -> maxOf(0f, b.altitude - a.altitude) }.sum())
    }
}
