package com.quanoria.android.apps.coreweatherbusiness

import com.quanoria.android.apps.coreweathernetwork.RetrofitWeatherDataSource
import com.quanoria.android.apps.webcam.coremodel.WeatherCriteria
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import weatherdata.WeatherData

/** The weather from [networkSource], for the app's weather readers. */
class WeatherRepositoryImpl(
    private val networkSource: RetrofitWeatherDataSource,
    private val dispatcher: CoroutineDispatcher,
) : WeatherRepository {
    var weatherCriteria = WeatherCriteria.default_()
    override val weatherData = MutableStateFlow<WeatherData?>(null)

    // The caller waits for the answer; the request itself runs on the dispatcher.
    override fun weatherAt(latitude: Double, longitude: Double): Pair<WeatherData?, Long>? {
        val fetched = runBlocking(dispatcher) { networkSource.getWeather(latitude, longitude) }.getOrNull() ?: return null
        // A reading missing one of these values gives no weather; met.no gives no visibility (NaN).
        val weather = WeatherData(
            fetched.airTemperature ?: return null, fetched.relativeHumidity ?: return null,
            fetched.airPressureAtSeaLevel ?: return null, fetched.cloudAreaFraction ?: return null, Float.NaN,
            fetched.windSpeed ?: return null, fetched.windFromDirection ?: return null,
        )
        weatherData.value = weather
        return weather to fetched.timeMillis
    }
}
