package com.quanoria.android.apps.coreweatherbusiness

import kotlinx.coroutines.flow.Flow
import weatherdata.WeatherData

/** The weather at the user's place; its members come with the weather screens that read them. */
interface WeatherRepository {
    /** The weather at the latest location, null while none is known. */
    val weatherData: Flow<WeatherData?>

    /**
     * The weather now at ([latitude], [longitude]) and the time it was fetched (ms), which also
     * becomes [weatherData]; null when the network gives none.
     */
    fun weatherAt(latitude: Double, longitude: Double): Pair<WeatherData?, Long>?
}
