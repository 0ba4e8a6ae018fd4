package com.quanoria.android.apps.corealtitudenetwork

import android.content.Context
import retrofit2.HttpException

/**
 * Looks up the ground elevation in meters: the exact lookup reads a fine dataset that covers only
 * part of the world, the approximate one a coarse global dataset. client is the context that
 * NetworkAltitudeResolver checks connectivity on.
 */
class NetworkAltitudeService(
    private val api: AltitudeApi,
    @JvmField val client: Context,
) {
    /** A failed call, an error status, or no value at the place all give a failure. */
    suspend fun fetchAltitude(approximate: Boolean, latitude: Double, longitude: Double): Result<Float> = runCatching {
        val response = api.getElevation(if (approximate) "srtm90m" else "eudem25m", "$latitude,$longitude")
        if (!response.isSuccessful) throw HttpException(response)
        response.body()?.results?.firstOrNull()?.elevation ?: throw NoSuchElementException("No elevation at $latitude,$longitude")
    }
}
