package com.quanoria.android.apps.coreweathernetwork

import com.quanoria.android.apps.coreweathernetwork.model.NetworkWeatherFeed
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit API for the weather forecast
 */
interface WeatherApi {
    /**
     * With no path here, the full URL comes from the url argument, e.g. url?lat=59.9&lon=10.7.
     */
    @GET
    /** Retrieve the weather forecast for the given location */
    suspend fun getWeather(
        @Url url: String,
        @Query("lat") latitude: Double,
        @Query ("lon") longitude: Double,
    ): Response<NetworkWeatherFeed>
}
