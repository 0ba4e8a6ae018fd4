/*
 * Mutable weather snapshot for a coordinate and time, with a list of ForecastPoint entries. Its
 * nullable readings stay null until something fills them.
 */
package weathermodel

/** Current weather at a place, with today's range and the forecast after it (RetrofitWeatherDataSource fills it). */
class WeatherData {
    var lat: Double = 0.0
    var lon: Double = 0.0
    var timeMillis: Long = 0L
    var airPressureAtSeaLevel: Float? = null
    var airTemperature: Float? = null
    var airTemperatureMin: Float? = null
    var airTemperatureMax: Float? = null
    var precipitationAmount: Float? = null
    var cloudAreaFraction: Float? = null
    var cloudAreaFractionHigh: Float? = null
    var cloudAreaFractionLow: Float? = null
    var cloudAreaFractionMedium: Float? = null
    var dewPointTemperature: Float? = null
    var fogAreaFraction: Float? = null
    var relativeHumidity: Float? = null
    var ultravioletIndexClearSky: Float? = null
    var windFromDirection: Float? = null
    var windSpeed: Float? = null
    var resId: Int? = null
    var bottomResId: Int? = null
    /**
     * Defaults to an empty list, so a snapshot without a forecast iterates nothing.
     */
    var forecast: List<ForecastPoint> = emptyList()
}

/**
 * One forecast step: airTemperature is its only reading that can never be null.
 */
data class ForecastPoint(
    val epochMillis: Long,
    val airPressureAtSeaLevel: Float?,
    val airTemperature: Float,
    val cloudAreaFraction: Float?,
    val relativeHumidity: Float?,
    val windFromDirection: Float?,
    val windSpeed: Float?,
)
