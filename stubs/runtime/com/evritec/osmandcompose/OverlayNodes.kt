package com.evritec.osmandcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.PolyOverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline

/*
 * Stand-in for the osm-android-compose library (osmdroid's MapView in Compose: map state,
 * overlays, markers, listeners), which Maven Central does not serve. Only what the app's files
 * call is here, over osmdroid's real MapView: OsmMapView builds the map and binds it to its
 * MapState (TripSummaryLayout), and the overlay composables (OverlayKt) add osmdroid's real
 * Polyline and Polygon overlays to the map of the nearest OsmMapView while they are composed.
 */

/** The map that overlays composed inside an OsmMapView are added to; none outside one. */
val LocalMapHolder = staticCompositionLocalOf<MapHolder?> { null }

/** An osmdroid MapView at the state's centre and zoom, whose content's overlays it draws. */
@Composable
fun OsmMapView(mapState: MapState, modifier: Modifier = Modifier, content: @Composable () -> Unit = {}) {
    val context = LocalContext.current
    val layout = remember(mapState) {
        val mapView = MapView(context)
        mapView.controller.setZoom(mapState.zoom.value as Double)
        mapView.controller.setCenter(mapState.center.value as GeoPoint)
        TripSummaryLayout(mapView, mapState)
    }
    AndroidView(factory = { layout.mapView }, modifier = modifier)
    DisposableEffect(layout) { onDispose { layout.mapView.onDetach() } }
    CompositionLocalProvider(LocalMapHolder provides remember(layout) { MapHolder(layout.mapView) }, content = content)
}

/** A composed polyline's or polygon's overlay, as the library's nodes hold it for their updates. */
class PolyOverlayNode<T : PolyOverlayWithIW>(@JvmField val overlay: T)

/** Adds the overlay to the map while composed; update runs after each composition. */
@Composable
private fun <T : PolyOverlayWithIW> MapOverlay(create: () -> T, update: (T) -> Unit) {
    val holder = LocalMapHolder.current ?: return
    val overlay = remember(holder) { PolyOverlayNode(create()) }.overlay
    SideEffect {
        update(overlay)
        holder.mapView.invalidate()
    }
    DisposableEffect(holder, overlay) {
        holder.mapView.overlayManager.add(overlay)
        onDispose {
            holder.mapView.overlayManager.remove(overlay)
            holder.mapView.invalidate()
        }
    }
}

private fun argb(color: Long) = Color(color.toULong()).toArgb()

@Composable
fun PolylineOverlay(
    points: List<GeoPoint>, color: Long, width: Float, cap: PolylineCap?, visible: Boolean,
    onClick: ((Any?) -> Any?)?, title: String?, snippet: String?, tag: String?,
) {
    MapOverlay({ Polyline() }) { line ->
        line.setPoints(points)
        line.outlinePaint.color = argb(color)
        line.outlinePaint.strokeWidth = width
        line.outlinePaint.strokeCap = (cap ?: PolylineCap.BUTT).paintCap
        line.isEnabled = visible
        line.title = title
        line.snippet = snippet
        line.id = tag
        line.setOnClickListener(onClick?.let { f -> Polyline.OnClickListener { tapped, _, _ -> f(tapped); true } })
    }
}

@Composable
fun PolygonOverlay(
    points: List<GeoPoint>, holes: List<List<GeoPoint>>?, fillColor: Long, strokeWidth: Float, strokeColor: Long,
    visible: Boolean, onClick: ((Any?) -> Any?)?, title: String?, snippet: String?, tag: String?,
) {
    MapOverlay({ Polygon() }) { polygon ->
        polygon.setPoints(points)
        polygon.setHoles(holes ?: emptyList())
        polygon.fillPaint.color = argb(fillColor)
        polygon.outlinePaint.color = argb(strokeColor)
        polygon.outlinePaint.strokeWidth = strokeWidth
        polygon.isEnabled = visible
        polygon.title = title
        polygon.snippet = snippet
        polygon.id = tag
        polygon.setOnClickListener(onClick?.let { f -> Polygon.OnClickListener { tapped, _, _ -> f(tapped); true } })
    }
}
