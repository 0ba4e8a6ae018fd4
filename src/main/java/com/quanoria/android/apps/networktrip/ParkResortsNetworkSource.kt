package com.quanoria.android.apps.networktrip

import com.quanoria.android.apps.networktrip.model.ParkResortApi
import result.Result

/** Bike parks from the backend. */
interface ParkResortsNetworkSource {
    suspend fun getParkResorts(): Result<List<ParkResortApi>>

    /** The parks whose name matches query. */
    suspend fun search(query: String): Result<List<ParkResortApi>>
}
