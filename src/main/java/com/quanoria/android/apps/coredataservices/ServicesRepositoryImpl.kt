/*
 * Merges device location, the active location source, weather data and parsed NMEA data into one
 * ServicesData stream. When the source is a TCP NMEA source, speed, heading and wind come from
 * NMEA and fall back to location or network weather values when the NMEA record is absent.
 * Otherwise only location and network values are used. The result is shared, so all collectors run
 * one upstream pipeline.
 */
package com.quanoria.android.apps.coredataservices

import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
import com.quanoria.android.apps.coredataservices.model.ServiceHeadingDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceSpeedDataSource
import com.quanoria.android.apps.coredataservices.model.ServiceWindDataSource
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.corenmea.NmeaParser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn

internal class ServicesRepositoryImpl(
    locationRepository: LocationRepository,
    private val nmeaParser: NmeaParser,
    weatherRepository: WeatherRepository,
    coroutineContext: CoroutineDispatcher
): ServicesRepository {

    /**
     * Upstream starts with the first subscriber and stops 5 s after the last one leaves. With no
     * replay, a late subscriber sees nothing until an input emits again.
     */
    val allDataFlow: SharedFlow<ServicesData> = run {
        // Failures inside the sharing scope are swallowed so the shared flow's scope survives them.
        val scope = CoroutineScope(coroutineContext + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
        // Emits only after all four inputs have produced a value, then once for each new value
        // from any of them, using the latest value of each.
        combine(
            locationRepository.locationFlow,
            locationRepository.locationSourceFlow,
            weatherRepository.weatherData,
            nmeaParser.nmeaDataFlow(),

            ) { location, locationSource, weatherData, nmeaData ->
            val bestSpeed = if (locationSource is LocationSource.TcpNmeaSource) {
                nmeaData.surfaceSpeedAndCompassHeading?.let {
                    // Multiplying by about 1/3.6 converts km/h to m/s, so 36 km/h gives 10 m/s. An
                    // NMEA record without a speed yields 0, not the location speed.
                    SpeedReading(
                        (it.speedInKph?.toFloat()?.times(0.2777778f) ?: 0f),
                        ServiceSpeedDataSource.NMEA0813
                    )
                } ?: location.speed?.let {
                    SpeedReading(it, ServiceSpeedDataSource.LOCATION)
                }
            } else {
                location.speed?.let { SpeedReading(it, ServiceSpeedDataSource.LOCATION) }
            }

            val bestHeading = if (locationSource is LocationSource.TcpNmeaSource) {
                nmeaData.surfaceSpeedAndCompassHeading?.let {
                    // A missing magnetic heading becomes 0 instead of falling back to the location
                    // heading.
                    HeadingReading(it.magneticHeading ?: 0f, ServiceHeadingDataSource.NMEA0813)
                } ?: location.heading?.let {
                    HeadingReading(it, ServiceHeadingDataSource.LOCATION)
                }
            } else {
                location.heading?.let { HeadingReading(it, ServiceHeadingDataSource.LOCATION) }
            }

            // Environment is null whenever no weather data is present, whatever the location
            // source.
            val environment = weatherData?.let {
                EnvironmentReading(it.temperature, it.humidity, it.pressure, it.cloudCover, it.visibility)
            }

            val wind = if (locationSource is LocationSource.TcpNmeaSource) {
                // A missing NMEA wind speed or direction reports 0 for that field. Network wind is
                // used only when no NMEA wind record exists.
                nmeaData.windDirectionAndSpeed?.let {
                    WindReading(
                        it.windSpeed ?: 0f,
                        it.trueWindDirection ?: 0f,
                        ServiceWindDataSource.NMEA0813
                    )
                } ?: weatherData?.let {
                    WindReading(it.windSpeed, it.windDirection, ServiceWindDataSource.NETWORK)
                }
            } else {
                weatherData?.let {
                    WindReading(it.windSpeed, it.windDirection, ServiceWindDataSource.NETWORK)
                }
            }

            ServicesData(
                location = location,
                speed = bestSpeed,
                heading = bestHeading,
                environment = environment,
                wind = wind
            )
        }.shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5_000L)
        )
    }


}
