package com.quanoria.android.apps.coreweatherbusiness

import kotlinx.coroutines.flow.Flow
import weatherdata.WeatherData

/** The weather at the user's place; its members come with the weather screens that read them. */
interface WeatherRepository {
    /** The weather at the latest location, null while none is known. */
    val weatherData: Flow<WeatherData?>
}
