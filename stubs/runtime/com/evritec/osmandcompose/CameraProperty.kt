package com.evritec.osmandcompose

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint

/**
 * Part of the stand-in for the osm-android-compose library (see OverlayNodes.kt): where a map's
 * camera starts (centre, zoom, animation speed in ms, bounds), as MapState is built and saved.
 */
data class CameraProperty(
    val geoPoint: GeoPoint = GeoPoint(0.0, 0.0),
    val zoom: Double = 3.0,
    val speed: Long = 1000L,
    val boundingBox: BoundingBox? = null,
)
