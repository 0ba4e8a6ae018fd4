package com.quanoria.android.apps.coreweatherbusiness

import com.quanoria.android.apps.coreweathernetwork.RetrofitWeatherDataSource
import com.quanoria.android.apps.webcam.coremodel.WeatherCriteria
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import weatherdata.WeatherData

/** The weather from [networkSource], for the app's weather readers. */
class WeatherRepositoryImpl(
    private val networkSource: RetrofitWeatherDataSource,
    private val dispatcher: CoroutineDispatcher,
) : WeatherRepository {
    var weatherCriteria = WeatherCriteria.default_()
    override val weatherData = MutableStateFlow<WeatherData?>(null)
}
