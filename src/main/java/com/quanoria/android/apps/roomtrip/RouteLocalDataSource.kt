package com.quanoria.android.apps.roomtrip

import android.content.Context
import com.google.gson.Gson
import com.quanoria.android.apps.networktrip.model.PaddleSpotApi
import com.quanoria.android.apps.roomtrip.dao.RouteDao
import com.quanoria.android.apps.roomtrip.model.RoomPaddleSpot

/** The paddle spots stored on the device (`paddle_spot`), read through [routeDao]. */
class RouteLocalDataSource(private val routeDao: RouteDao, private val context: Context) {

    /** Replaces the stored spots with [spots]; each spot's features are kept as JSON. */
    suspend fun saveSpots(spots: List<PaddleSpotApi>) {
        val gson = Gson()
        routeDao.replaceSpots(spots.map {
            RoomPaddleSpot(it.id, it.title, it.latitude, it.longitude, it.bodyOfWater, gson.toJson(it.features))
        })
    }
}
