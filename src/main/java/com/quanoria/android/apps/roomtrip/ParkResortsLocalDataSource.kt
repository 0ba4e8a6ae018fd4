package com.quanoria.android.apps.roomtrip

import android.content.Context
import app.parks.ParkResortListUI
import com.google.gson.Gson
import com.quanoria.android.apps.roomtrip.dao.ParkResortsDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.Park
import model.ParkResort
import model.ParkTrail

/** The bike parks stored on the device (`park_resort`), read through [parkResortsDao]. */
class ParkResortsLocalDataSource(private val parkResortsDao: ParkResortsDao, private val context: Context) {

    private val gson = Gson()

    /** Each stored park with its number of trails. */
    fun getResorts(): Flow<List<ParkResortListUI>> = parkResortsDao.getResorts().map { resorts ->
        resorts.map { ParkResortListUI(it.id, it.name, trails(it).size) }
    }

    /** The park with [id] and its trails, or null. */
    suspend fun getResort(id: Long): Park? = parkResortsDao.getResort(id)?.let {
        Park(it.id, it.latitude, it.longitude, it.name, trails(it))
    }

    /** Replaces the stored parks with [parks]; each park's trails are kept as JSON. */
    suspend fun saveResorts(parks: List<Park>) {
        parkResortsDao.updateResorts(parks.map { ParkResort(it.id, it.latitude, it.longitude, it.name, gson.toJson(it.trails)) })
    }

    private fun trails(resort: ParkResort): List<ParkTrail> =
        gson.fromJson(resort.parkTrails, Array<ParkTrail>::class.java).toList()
}
