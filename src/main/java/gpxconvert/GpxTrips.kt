/*
 * Walks one gpx element with a pull parser, keeping the current point's fields and the current
 * path's points in locals. Closing tags commit them to the way points, to the open path, or to the
 * routes and tracks. The from functions pass a path's or point list's points to the TripFactory,
 * with the path's name or with null.
 */
package gpxconvert

import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.datatrip.TripFactory
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import java.time.Instant
import org.xmlpull.v1.XmlPullParser
import tripmodel.Trip

/** Reads a GPX document and turns its routes, tracks or way points into trips. */
object GpxTrips {

    /** A route or a track: its name and its points (a track's segments joined in order). */
    class Path(val name: String?, val points: List<TrackPoint>)

    /** A GPX document: [H] its way points, [L] its routes, [M] its tracks. */
    class Gpx(val H: List<TrackPoint>, val L: List<Path>, val M: List<Path>)

    /** Reads the `gpx` element the parser stands on, to its end tag. */
    fun readGpx(parser: XmlPullParser): Gpx {
        /**
         * Throws unless the parser is on the gpx start tag.
         */
        parser.require(XmlPullParser.START_TAG, null, "gpx")
        val wayPoints = ArrayList<TrackPoint>()
        val routes = ArrayList<Path>()
        val tracks = ArrayList<Path>()
        var name: String? = null
        /**
         * Each rte or trk start replaces this list, so no two paths share one.
         */
        var points = ArrayList<TrackPoint>()
        var lat = 0.0
        var lng = 0.0
        var alt = 0f
        var time = 0L
        /**
         * Each pass advances first and stops at the closing gpx tag; a truncated document breaks
         * out and returns what was read.
         */
        while (!(parser.next() == XmlPullParser.END_TAG && parser.name == "gpx")) {
            when (parser.eventType) {
                XmlPullParser.END_DOCUMENT -> break
                // The name child of rte or trk is at depth 3, since gpx is 1. A depth-3 name under
                // metadata or wpt is cleared by the reset at the next rte or trk start.
                XmlPullParser.START_TAG -> when (parser.name) {
                    "rte", "trk" -> { name = null; points = ArrayList() }
                    "wpt", "rtept", "trkpt" -> {
                        // A missing or non-numeric lat or lon throws.
                        lat = parser.getAttributeValue(null, "lat").toDouble()
                        lng = parser.getAttributeValue(null, "lon").toDouble()
                        // Reset per point, so a point without ele or time gets 0 and doesn't
                        // inherit the previous point's values.
                        alt = 0f
                        time = 0L
                    }
                    "ele" -> alt = parser.nextText().trim().toFloatOrNull() ?: 0f
                    "time" -> time = runCatching { Instant.parse(parser.nextText().trim()).toEpochMilli() }.getOrDefault(0L)
                    "name" -> if (parser.depth == 3) name = parser.nextText().trim()
                }
                // A trkpt is added to the open list whatever its trkseg, so a track's segments
                // join in document order.
                XmlPullParser.END_TAG -> when (parser.name) {
                    "wpt" -> wayPoints.add(TrackPoint(lat, lng, alt, time))
                    "rtept", "trkpt" -> points.add(TrackPoint(lat, lng, alt, time))
                    "rte" -> routes.add(Path(name, points))
                    "trk" -> tracks.add(Path(name, points))
                }
            }
        }
        return Gpx(wayPoints, routes, tracks)
    }

    /**
     * The path's name becomes the trip's name; fromWayPoints and fromPoints pass null.
     */
    fun fromRoute(route: Path, factory: TripFactory, wayPoints: List<TrackPoint>, type: ActivityType, userId: Long): Trip =
        factory.create(route.points, type, userId, route.name)

    fun fromTrack(track: Path, factory: TripFactory, wayPoints: List<TrackPoint>, type: ActivityType, userId: Long): Trip =
        factory.create(track.points, type, userId, track.name)

    fun fromWayPoints(wayPoints: List<TrackPoint>, factory: TripFactory, type: ActivityType, userId: Long): Trip =
        factory.create(wayPoints, type, userId, null)

    fun fromPoints(points: List<TrackPoint>, factory: TripFactory, type: ActivityType, userId: Long): Trip =
        factory.create(points, type, userId, null)
}
