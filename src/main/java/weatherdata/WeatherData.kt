package weatherdata

/** The weather at a place as the app shows it: degrees Celsius, percent, hPa, m/s and degrees. */
data class WeatherData(
    val temperature: Float,
    val humidity: Float,
    val pressure: Float,
    val cloudCover: Float,
    val visibility: Float,
    val windSpeed: Float,
    val windDirection: Float,
)
