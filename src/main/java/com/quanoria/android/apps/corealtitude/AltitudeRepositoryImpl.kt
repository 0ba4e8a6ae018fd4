/*
 * Produces altitude readings from GPS, barometer and network sources, plus a time-window average
 * of them. gpsAltitude and networkAltitude each start their own collection of
 * locationSource.locationFlow. GPS locations go through GpsAltitudeMapper, and network locations
 * go through NetworkAltitudeMapper and then NetworkAltitudeResolver, while barometerAltitude maps
 * pressure samples. altitudeFlow merges the three on the given dispatcher, and averageAltitudeFlow
 * collects it separately to average it. The mappers share SensorState and call back into
 * altitudeFrom, config and lastLocationProvider.
 */
package com.quanoria.android.apps.corealtitude

import android.content.Context
import android.hardware.SensorManager
import com.quanoria.android.apps.corealtitudenetwork.NetworkAltitudeService
import com.quanoria.android.apps.corebarometersensor.BarometerDataSource
import com.quanoria.android.apps.corelocation.LastLocationProvider
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.coreweatherbusiness.WeatherRepository
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import sensors.DistanceFilter
import sensors.SensorState
import java.util.Date

/** The time window that readings are averaged over. */
const val AVERAGE_SPAN_MS = 10_000L

/**
 * GPS altitudes from the locations, barometric altitudes from the air pressure (standard
 * atmosphere), network altitudes looked up again once the location moves beyond the distance
 * filter, and their average over each window.
 */
class AltitudeRepositoryImpl(
    private val locationSource: LocationRepository,
    val networkService: NetworkAltitudeService,
    private val barometerSource: BarometerDataSource,
    val weatherSource: WeatherRepository,
    val state: SensorState,
    val context: Context,
    dispatcher: CoroutineDispatcher,
) : AltitudeRepository {
    /**
     * config reads this var on each access, so assigning a new DistanceFilter changes the network
     * distance check without rebuilding the flows.
     */
    var distanceFilter = DistanceFilter(50f)
    val config: DistanceFilter get() = distanceFilter
    val lastLocationProvider: LastLocationProvider get() = locationSource

    fun altitudeFrom(location: LabLocation): Altitude = Altitude.withValue(
        location.altitude, true, AltitudeType.GPS, Date(location.time), location.latitude, location.longitude
    )

    private val gpsAltitude: Flow<Altitude> = flow {
        locationSource.locationFlow.collect(GpsAltitudeMapper(this, this@AltitudeRepositoryImpl))
    }

    /**
     * Checked once at construction; without a barometer a single notAvailable reading is emitted
     * and this source completes, while merge keeps the other sources running.
     */
    private val barometerAltitude: Flow<Altitude> =
        if (!barometerSource.isAvailable) {
            flowOf(Altitude.notAvailable(AltitudeType.BAROMETER))
        } else {
            barometerSource.pressureFlow.map {
                // getAltitude converts pressure in hPa to metres relative to standard sea-level
                // pressure.
                Altitude.withValue(
                    SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, it), true, AltitudeType.BAROMETER
                )
            }
        }

    private val networkAltitude: Flow<Altitude> = flow {
        val repository = this@AltitudeRepositoryImpl
        locationSource.locationFlow.collect(NetworkAltitudeMapper(NetworkAltitudeResolver(this, repository), repository))
    }.onEach {
        // kept for NetworkAltitudeMapper to hand out while the location stays near
        if (it.available && it.value != null) {
            // Readings that are unavailable or have no value skip this, so an earlier cached
            // altitude stays in place.
            state.lastValue = it.value.toDouble()
            state.lastTime = it.ts
            state.accuracy = it.latitude
            state.source = it.longitude
        }
    }

    override val altitudeFlow: Flow<Altitude> =
        merge(gpsAltitude, barometerAltitude, networkAltitude).flowOn(dispatcher)

    override val averageAltitudeFlow: Flow<Altitude> = flow {
        altitudeFlow.averageFromTimespan(AVERAGE_SPAN_MS).collect(AverageAltitudeFilter(this))
    }
}

/**
 * Closes a window only when a value arrives after span milliseconds have passed; no timer fires,
 * so a silent upstream emits nothing. With span 10000 and readings of 100 at 3 s, 110 at 7 s and
 * an unavailable one at 11 s, the third arrival closes the window and emits 105.
 */
internal fun Flow<Altitude>.averageFromTimespan(span: Long): Flow<Altitude> = flow {
    var startDate = Date().time
    var collection = mutableListOf<Altitude>()
    this@averageFromTimespan.collect {values ->
        collection.add(values)
        if (Date().time - startDate > span) {
            if (collection.isNotEmpty()) {

                val newAltitude = Altitude(
                    value = collection
                        .filter { it.value != null && it.available }
                        .map { it.value!!.toDouble() }
                        .average().toFloat(),
                    available =  true,
                    type = AltitudeType.AVERAGE,
                    ts = Date(),
                    latitude = collection.first().latitude,
                    longitude = collection.first().longitude,
                )
                emit(newAltitude)
                collection = mutableListOf()
                startDate = Date().time
            }
        }
    }
}
