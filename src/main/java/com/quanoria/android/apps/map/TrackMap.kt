package com.quanoria.android.apps.map

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evritec.osmandcompose.CameraProperty
import com.evritec.osmandcompose.MapState
import com.evritec.osmandcompose.OsmMapView
import com.evritec.osmandcompose.PolylineOverlay
import com.quanoria.android.apps.datatrip.TrackPoint
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController

/**
 * A trip's map as the details screens show it: osmdroid's map fitted to the track, the track
 * ([trackPoints], also given as [route] or [waypoints]) as a polyline and the part of it the
 * screen looks at ([segmentPoints] or [boundaries]) as a wider one over it; with [title] and
 * [subtitle] over the map while not [expanded]. The map pans and zooms only when [interactive];
 * otherwise a tap on it runs [onMapClick]. [showZoomButtons] shows osmdroid's zoom buttons,
 * [showClose] a close button that runs [onDismiss].
 */
@Composable
fun MapScreens(
    modifier: Modifier,
    showZoomButtons: Boolean,
    interactive: Boolean,
    onMapClick: () -> Any?,
    showClose: Boolean = false,
    onDismiss: () -> kotlin.Unit = {},
    route: List<TrackPoint> = emptyList(),
    expanded: Boolean = true,
    title: String? = null,
    subtitle: String? = null,
    trackPoints: List<TrackPoint> = route,
    segmentPoints: List<TrackPoint> = emptyList(),
    waypoints: List<TrackPoint> = trackPoints,
    boundaries: List<TrackPoint> = segmentPoints,
) {
    val track = remember(waypoints) { waypoints.map { GeoPoint(it.latitude, it.longitude, it.altitude.toDouble()) } }
    val part = remember(boundaries) { boundaries.map { GeoPoint(it.latitude, it.longitude) } }
    val state = remember(track) {
        val box = if (track.size > 1) BoundingBox.fromGeoPoints(track) else null
        MapState(CameraProperty(box?.centerWithDateLine ?: track.firstOrNull() ?: GeoPoint(0.0, 0.0), 14.0, 0L, box))
    }
    Box(modifier) {
        OsmMapView(state, Modifier.fillMaxSize()) {
            PolylineOverlay(track, Color(0xFF1565C0).value.toLong(), 8f, null, true, null, title, subtitle, "track")
            if (part.isNotEmpty()) {
                PolylineOverlay(part, Color(0xFFE65100).value.toLong(), 12f, null, true, null, null, null, "segment")
            }
        }
        state.mapView?.setMultiTouchControls(interactive)
        state.mapView?.zoomController?.setVisibility(
            if (showZoomButtons) CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT else CustomZoomButtonsController.Visibility.NEVER,
        )
        if (!interactive) {
            Box(Modifier.fillMaxSize().clickable { onMapClick() })
        }
        if (showClose) {
            TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
                Text(stringResource(com.testtracker.coreui.R.string.close))
            }
        }
        if (!expanded && title != null) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}
