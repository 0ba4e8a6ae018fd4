package com.quanoria.android.apps.activitydetailssegments

import android.content.Context
import android.location.Location
import app.segments.SegmentUI
import app.ui.screens.DisplayFormatter
import app.ui.screens.DisplayUnits
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.testtracker.coreui.R
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.quanoria.android.apps.datatrip.TrackPoint
import com.quanoria.android.apps.tracker.coremodel.base.Unit
import trip.TripViewState
import trips.TripRecord
import user.UserProfile

/**
 * The trip's climbs and descents: a new segment starts where the elevation turns from rising to
 * falling or back (level steps stay in the segment they are in). Each segment starts at a point,
 * whose index opens the segment's details.
 */
fun segmentsUiStateStream(
    activityFlow: Flow<TripRecord?>,
    profileFlow: Flow<UserProfile?>,
    display: DisplayUnits,
    context: Context,
    preferences: DataStore2,
): Flow<SegmentsState> = combine(activityFlow, profileFlow) { trip, user ->
    if (trip == null) return@combine SegmentsError("Trip not found")
    val formatter = display as DisplayFormatter
    val distanceUnit = (preferences as TripDataStore).distanceUnit()
    val elevationUnit = preferences.elevationUnit()
    val points = trip.points
    val starts = segmentStarts(points)
    val segments = starts.mapIndexed { n, start ->
        val end = starts.getOrNull(n + 1) ?: points.lastIndex
        val climb = points[end].altitude - points[start].altitude
        SegmentUI(
            UUID.fromString(trip.details.id),
            context.getString(if (climb > 0) R.string.up else R.string.down),
            formatter.formatDuration(points[end].time - points[start].time),
            climb > 0,
            n == starts.lastIndex,
            ArrayList<Any>(segmentSummary(points, start, end, formatter, distanceUnit, elevationUnit, false)),
            start.toLong(),
            climb > 0,
        )
    }
    SegmentsContent(segments, user)
}

/** The index of the first point of each climb or descent of [points]. */
fun segmentStarts(points: List<TrackPoint>): List<Int> {
    val starts = ArrayList<Int>()
    var rising: Boolean? = null
    for (i in 1 until points.size) {
        val delta = points[i].altitude - points[i - 1].altitude
        if (delta == 0f) continue
        if (rising != (delta > 0)) starts.add(i - 1)
        rising = delta > 0
    }
    return starts
}

/**
 * The statistics of the segment of [points] from [start] to [end]: its distance and its
 * elevation change, with its time first when [withTime] (the segment's details).
 */
fun segmentSummary(
    points: List<TrackPoint>,
    start: Int,
    end: Int,
    formatter: DisplayFormatter,
    distanceUnit: Unit,
    elevationUnit: Unit,
    withTime: Boolean,
): ArrayList<TripViewState> {
    var distance = 0f
    val step = FloatArray(1)
    for (i in start + 1..end) {
        Location.distanceBetween(points[i - 1].latitude, points[i - 1].longitude, points[i].latitude, points[i].longitude, step)
        distance += step[0]
    }
    val context = formatter.context
    val items = ArrayList<TripViewState>()
    if (withTime) {
        items.add(TripViewState(context.getString(R.string.time), formatter.formatDuration(points[end].time - points[start].time), ""))
    }
    // "2.50 km": the value and its unit.
    val distanceText = formatter.formatDistance(distanceUnit, distance, null)
    items.add(TripViewState(context.getString(R.string.distance), distanceText.substringBefore(' '), distanceText.substringAfter(' ')))
    items.add(
        TripViewState(
            context.getString(R.string.data_item_vertical),
            formatter.formatElevation(elevationUnit, points[end].altitude - points[start].altitude),
            formatter.elevationUnitLabel(elevationUnit),
        ),
    )
    return items
}
