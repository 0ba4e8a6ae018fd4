package com.quanoria.android.apps.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Z
import com.evritec.osmandcompose.CameraProperty
import com.evritec.osmandcompose.MapState
import com.evritec.osmandcompose.OsmMapView
import com.evritec.osmandcompose.PolygonOverlay
import com.evritec.osmandcompose.PolylineOverlay
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.testtracker.coreui.R
import geo.TrackPoint
import mapstate.MapFocusState
import mapstate.TrackOverlay
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polygon

// Colours as the map library takes them: a Compose Color's packed value.
private val TRACK_COLOR = Color(0xFF1E88E5).value.toLong()
private val LOCATION_COLOR = Color(0xFFE53935).value.toLong()

/**
 * The map: the user's location (when [showUserLocation]), a track — the given [locations], or
 * else the trip being recorded while [isTracking] — and a [route] to frame whole. The camera
 * goes to the route, else to a finished track, else follows [center] or the user's location,
 * until the user moves the map. [onMapReady] runs once the map is laid out; a tap on the track
 * runs [annotationClicked]. A map that is not [interactive] takes no gestures.
 */
@Composable
fun MapScreen(
    modifier: Modifier = Modifier,
    showUserLocation: Boolean = true,
    isTracking: Boolean = false,
    onMapReady: () -> Unit = {},
    interactive: Boolean = true,
    route: List<TrackPoint>? = null,
    locations: List<TrackPoint> = emptyList(),
    center: Pair<Double, Double>? = null,
    annotationClicked: () -> Unit = {},
    tripDetails: Any? = null,
    annotationPlacement: MapboxAnnotationPlacement = MapboxAnnotationPlacement.BOTTOM_START,
    viewModel: MapViewModel = hiltViewModel(),
) {
    val userLocation by viewModel.location.collectAsState()
    val recorded by viewModel.track.collectAsState()
    val following by viewModel.following.collectAsState()
    val start = center?.let { GeoPoint(it.first, it.second) }
    val mapState = remember { MapState(CameraProperty(geoPoint = start ?: GeoPoint(0.0, 0.0), zoom = if (start != null) 16.0 else 3.0)) }
    val moved = remember { mutableStateOf(false) }
    val ready = remember { mutableStateOf(false) }
    LaunchedEffect(following) { if (following) moved.value = false }

    val track = if (locations.isNotEmpty()) locations.map { GeoPoint(it.latitude, it.longitude) } else if (isTracking) recorded else emptyList()
    val box = route?.takeIf { it.size > 1 }?.let { points -> BoundingBox.fromGeoPointsSafe(points.map { GeoPoint(it.latitude, it.longitude) }) }
    val focus = MapFocusState(start ?: userLocation?.takeIf { showUserLocation }, TrackOverlay(track, !isTracking && track.size > 1))

    Box(modifier) {
        OsmMapView(mapState, Modifier.fillMaxSize()) {
            if (track.size > 1) {
                PolylineOverlay(track, TRACK_COLOR, 8f, null, true, { annotationClicked() }, null, null, null)
            } else if (track.size == 1) {
                PolygonOverlay(Polygon.pointsAsCircle(track[0], 15.0), null, TRACK_COLOR, 2f, TRACK_COLOR, true, { annotationClicked() }, null, null, null)
            }
            route?.takeIf { it.size > 1 }?.let { points ->
                PolylineOverlay(points.map { GeoPoint(it.latitude, it.longitude) }, TRACK_COLOR, 4f, null, true, null, null, null, null)
            }
            val here = userLocation
            if (showUserLocation && here != null) {
                PolygonOverlay(Polygon.pointsAsCircle(here, 10.0), null, LOCATION_COLOR, 2f, LOCATION_COLOR, true, null, null, null, null)
            }
        }
        if (interactive) {
            AnnotationLayer(annotationPlacement, Modifier, viewModel)
        }
    }
    LaunchedEffect(mapState) {
        val mapView = mapState.mapView ?: return@LaunchedEffect
        mapView.setOnTouchListener { _, _ ->
            if (interactive) MapMoveAction(0, viewModel) { moved.value = true }.invoke()
            !interactive
        }
        mapView.addOnFirstLayoutListener { _, _, _, _, _ ->
            ready.value = true
            onMapReady()
        }
        if (mapView.isLayoutOccurred && !ready.value) {
            ready.value = true
            onMapReady()
        }
    }
    LaunchedEffect(ready.value, box, focus, moved.value) {
        if (ready.value) moveCamera(box, focus, mapState, moved)
    }
}

/** Unless the user moved the map: an explicit box, then an active track, then the location. */
private fun moveCamera(box: BoundingBox?, focus: MapFocusState, camera: MapState, moved: MutableState<Boolean>) {
    val mapView = camera.mapView ?: return
    val overlay = focus.overlay
    val location = focus.location
    when {
        moved.value -> Unit
        box != null -> mapView.zoomToBoundingBox(box, false)
        overlay != null && overlay.active -> mapView.zoomToBoundingBox(overlay.toBoundingBox(), false)
        location != null -> mapView.controller.animateTo(location, 18.0, 0L)
    }
}

/**
 * The offline download's progress while [enabled]: at [fraction] 1 its button closes it
 * ([onClose]); before, it cancels the download ([onCancel]) and closes.
 */
@Composable
fun DownloadProgressDialog(enabled: Boolean, fraction: Float, onClose: () -> Unit, onCancel: () -> Unit) {
    if (!enabled) return
    AlertDialog(
        onDismissRequest = {},
        title = { Text(stringResource(R.string.map_downloading)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
                Text("${(fraction * 100).toInt()} %")
            }
        },
        confirmButton = {
            if (fraction == 1f) {
                TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
            } else {
                TextButton(onClick = { onCancel(); onClose() }) { Text(stringResource(R.string.cancel)) }
            }
        },
    )
}

/**
 * Picks a map area to keep offline: the map (at [box], else at the user's location) and its
 * Download button, which after an interstitial checks the premium lock and, in [mode] Wi-Fi only,
 * the connection, then downloads the visible area from [url] as [name] ([id]: the resort it
 * belongs to). The download's progress shows in DownloadProgressDialog.
 */
@Composable
fun MapDownloadPanel(
    box: BoundingBox?,
    onBack: () -> Unit,
    mode: MapDownloadMode,
    modifier: Modifier,
    name: String,
    url: String,
    id: Long?,
    onCancel: () -> Unit,
    viewModel: MapViewModel,
) {
    val context = LocalContext.current
    val item = hiltViewModel<MapDownloadItemViewModel>()
    val progress by item.progress.collectAsState()
    val userLocation by viewModel.location.collectAsState()
    val mapState = remember { MapState(CameraProperty(geoPoint = box?.centerWithDateLine ?: GeoPoint(0.0, 0.0), zoom = 12.0, boundingBox = box)) }
    val locked = remember { mutableStateOf(false) }
    val wifiWarning = remember { mutableStateOf(false) }
    LaunchedEffect(userLocation) {
        val here = userLocation
        if (box == null && here != null) mapState.mapView?.controller?.setCenter(here)
    }
    Column(modifier.fillMaxSize()) {
        OsmMapView(mapState, Modifier.weight(1f).fillMaxWidth())
        Button(
            onClick = {
                MapDownloadStarter(mode, context, MapDownloadCallbacks(mapState, 2), locked as Z, wifiWarning as Z, item, name, url, id, 1).invoke()
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.download)) }
        TextButton(onClick = { onCancel(); onBack() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
    }
    if (locked.value) {
        MessageDialog(stringResource(R.string.map_download_premium), MapFlagSetter(0, locked as Z))
    }
    if (wifiWarning.value) {
        MessageDialog(stringResource(R.string.map_download_wifi_only), MapFlagSetter(1, wifiWarning as Z))
    }
    val current = progress
    DownloadProgressDialog(
        current != null,
        if (current == null || current.total == 0) 0f else current.done.toFloat() / current.total,
        { MapDownloadCallbacks(item, 0).invoke() },
        { MapDownloadCallbacks(item, 1).invoke() },
    )
}

@Composable
private fun MessageDialog(text: String, onClose: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onClose() },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = { onClose() }) { Text(stringResource(R.string.close)) } },
    )
}
