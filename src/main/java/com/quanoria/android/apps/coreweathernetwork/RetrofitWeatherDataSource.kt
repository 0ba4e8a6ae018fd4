/*
 * Fetches a location forecast from a fixed met.no endpoint through WeatherApi and maps it into one
 * WeatherData. getWeather returns a failure Result before any request when the online check fails.
 * Otherwise it passes the Response and a mapping lambda to handleResponse, inherited from
 * DataSource. The lambda orders the time series and treats its first entry as current conditions.
 * From there it derives today's temperature range, resolves drawable ids from symbol codes, and
 * turns the remaining entries into ForecastPoint items.
 */
package com.quanoria.android.apps.coreweathernetwork

import android.content.Context
import android.text.format.DateUtils
import weathermodel.ForecastPoint
import weathermodel.WeatherData
import com.quanoria.android.apps.coreweathernetwork.model.NetworkWeatherFeed
import com.quanoria.android.apps.main.SortComparator
import org.osmdroid.tileprovider.modules.b_2
import org.osmdroid.tileprovider.modules.p
import datasource.DataSource

/**
 * The context serves both the online check and the drawable lookups by name in the app's own
 * package.
 */
class RetrofitWeatherDataSource (
    private val api: WeatherApi,
    private val context: Context,
): DataSource() {

    suspend fun getWeather(latitude: Double, longitude: Double): Result<WeatherData?> {

        // check if online
        if (!p.t(context)) return Result.failure(Exception("No internet connection"))

        return handleResponse(
            api.getWeather("https://api.met.no/weatherapi/locationforecast/2.0/complete", latitude, longitude),
        ) { weatherFeed->
            val networkWeather = weatherFeed?.properties ?: return@handleResponse null
            val sorted = networkWeather.timeSeries.sortedWith(
                SortComparator(3)
            )
            // After sorting, the first entry supplies every "current" field and the next-hour and
            // next-12-hours icons.
            val firstDay = sorted.firstOrNull()
            val data = firstDay?.data ?: return@handleResponse null

            // An entry whose time yields null falls back to 0L, the epoch, which is never today,
            // so it is left out of the range.
            val todaysForecast = sorted.filter { DateUtils.isToday(p.A(it.time)?.time ?: 0L) }
            val temp =  todaysForecast.map { it.data.instant.details.airTemperature }
            val tempMin = temp.min()
            val tempMax = temp.max()

            // getIdentifier returns 0 when no drawable matches the symbol code. Any exception is
            // logged and turns the pair into null.
            val topWeatherPair = try {
                data.next1Hour?.let {
                    val weatherResId = context.resources
                        .getIdentifier(
                            it.summary?.symbolCode,
                            "drawable",
                            context.packageName,
                        )

                    // Only the id (first) is stored later. The symbol code in the pair is not
                    // used.
                    weatherResId to it.summary?.symbolCode
                }
            }catch (e: Exception){
                b_2.D(NetworkWeatherFeed::class.java.name, "could not get res id ${e.localizedMessage}")
                null
            }

            // With no next-12-hours block the bottom icon stays null, not 0.
            val bottomWeatherResId = try {
               val next12 = data.next12Hours
               if (next12 != null) {
                    context.resources
                        .getIdentifier(
                            next12.summary.symbolCode,
                            "drawable",
                            context.packageName,
                        )
               } else {
                   null
               }
            }catch (e: Exception){
                b_2.D(NetworkWeatherFeed::class.java.name, "could not get res id ${e.localizedMessage}")
                null
            }

            // The first entry is already described by the top-level fields, so 10 sorted entries
            // give 9 forecast points.
            val forecast = sorted.drop(1).map {
                val date = p.A(it.time)
                val details = it.data.instant.details

                ForecastPoint(
                    epochMillis = date?.time ?: 0L,
                    airPressureAtSeaLevel = details.airPressureAtSeaLevel,
                    airTemperature = details.airTemperature,
                    cloudAreaFraction = details.cloudAreaFraction,
                    relativeHumidity = details.relativeHumidity,
                    windFromDirection = details.windFromDirection,
                    windSpeed = details.windSpeed
                )
            }

            WeatherData().also {
                it.lat = latitude
                it.lon = longitude
                // This records when the data was built, not the time of the first forecast entry.
                it.timeMillis = System.currentTimeMillis()
                it.airPressureAtSeaLevel = data.instant.details.airPressureAtSeaLevel
                it.airTemperature = data.instant.details.airTemperature
                it.airTemperatureMin = tempMin
                it.airTemperatureMax = tempMax
                // With no next-hour block, precipitation defaults to 0f instead of null.
                it.precipitationAmount = data.next1Hour?.details?.precipitationAmount ?: 0f
                it.cloudAreaFraction = data.instant.details.cloudAreaFraction
                it.cloudAreaFractionHigh = data.instant.details.cloudAreaFractionHigh
                it.cloudAreaFractionLow = data.instant.details.cloudAreaFractionLow
                it.cloudAreaFractionMedium = data.instant.details.cloudAreaFractionMedium
                it.dewPointTemperature = data.instant.details.dewPointTemperature
                it.fogAreaFraction = data.instant.details.fogAreaFraction
                it.relativeHumidity = data.instant.details.relativeHumidity
                it.ultravioletIndexClearSky = data.instant.details.ultravioletIndexClearSky
                it.windFromDirection = data.instant.details.windFromDirection
                it.windSpeed = data.instant.details.windSpeed
                it.resId = topWeatherPair?.first
                it.bottomResId = bottomWeatherResId
                it.forecast = forecast
            }
        }
    }
}
