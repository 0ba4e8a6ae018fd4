package com.quanoria.android.apps.roomtrip

import android.content.Context
import com.google.gson.Gson
import com.quanoria.android.apps.networktrip.model.PaddleSpotApi
import com.quanoria.android.apps.roomtrip.dao.RouteDao
import com.quanoria.android.apps.roomtrip.model.RoomPaddleSpot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paddlespotmodel.PaddleSpot
import paddlespotmodel.PaddleSpotFeature

/** The paddle spots stored on the device (`paddle_spot`), read through [routeDao]. */
class RouteLocalDataSource(private val routeDao: RouteDao, private val context: Context) {

    /** Replaces the stored spots with [spots]; each spot's features are kept as JSON. */
    suspend fun saveSpots(spots: List<PaddleSpotApi>) {
        val gson = Gson()
        routeDao.replaceSpots(spots.map {
            RoomPaddleSpot(it.id, it.title, it.latitude, it.longitude, it.bodyOfWater, gson.toJson(it.features))
        })
    }

    /** The stored spots by title, with their features read back from JSON. */
    fun spots(): Flow<List<PaddleSpot>> {
        val gson = Gson()
        return routeDao.observeSpots().map { rows ->
            rows.map {
                PaddleSpot(it.id, it.title, it.latitude, it.longitude, it.bodyOfWater, gson.fromJson(it.features, Array<PaddleSpotFeature>::class.java).toList())
            }
        }
    }
}
