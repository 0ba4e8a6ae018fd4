package com.quanoria.android.barometer.parkresorts.details

import androidx.compose.ui.graphics.Color
import app.parks.ParkResortDetailsUI
import app.parks.TrailUI
import trailmap.TrailMapData

/** Publishes the stored park [id] with its trails, every trail selected; no park leaves null. */
internal suspend fun ParkResortDetailsViewModel.load(id: Long) {
    val park = repository.dataSource.getResort(id) ?: return
    val trails = park.trails.map {
        TrailUI(
            it.id, it.name, Pair(it.distance, null), Pair(it.vertical, null),
            color = Color(it.red, it.green, it.blue), mapData = TrailMapData(it.id, it.encodedPath),
        )
    }
    selectionState.value = ParkResortDetailsUI(park.id, park.name, park.latitude, park.longitude, ArrayList(trails))
}
