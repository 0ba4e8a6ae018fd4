package com.quanoria.android.apps.roomtrip.dao

import com.quanoria.android.apps.roomtrip.model.RoomSkiResort

/** The ski resorts kept on the device (`ski_resort`). */
interface ParkResortAdapterDao {

    suspend fun insertSkiResorts(resorts: List<RoomSkiResort>)

    suspend fun deleteSkiResorts(resorts: List<RoomSkiResort>)
}
