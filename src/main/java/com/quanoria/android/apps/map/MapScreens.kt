package com.quanoria.android.apps.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.datatrip.TrackPoint

/** The map as the trip screens place it. */
object MapScreens {
    /** [MapScreen] drawing a finished trip's [mapTrack], framed whole. */
    @Composable
    fun Map(modifier: Modifier, showUserLocation: Boolean, isTracking: Boolean, onMapReady: () -> Unit, mapTrack: List<TrackPoint>?) =
        MapScreen(modifier, showUserLocation, isTracking, onMapReady, locations = mapTrack.orEmpty().map { geo.TrackPoint(it.latitude, it.longitude, it.time) })
}
