package records

import com.quanoria.android.apps.datatrip.TrackPoint

/** The route that a trip's map preview draws: its points in order. */
class MapRouteData(val points: List<TrackPoint>)
