package com.quanoria.android.apps.webcam.coremodel

/** What the weather repository asks for; the component sets the default at start. */
class WeatherCriteria {
    companion object {
        @JvmStatic
        fun default_(): WeatherCriteria = WeatherCriteria()
    }
}
