/*
 * Serves locations from one source at a time and remembers the last one served. The picked source
 * is held in locationSourceFlow. locationFlow switches on it to either GPS fixes or NMEA frames
 * parsed from Bluetooth or TCP, and stores each emitted location in latest for currentLocation.
 * setLocationSource sets the Bluetooth device before it publishes the source, so a collector that
 * switches to Bluetooth reads from the new device.
 */
package com.quanoria.android.apps.corelocation

import android.annotation.SuppressLint
import android.location.Location
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import com.quanoria.android.apps.webcam.coremodel.LabLocationSource
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.barometer.corebluetooth.BluetoothDataSourceImpl
import com.quanoria.android.barometer.corenmea.NmeaParser
import com.quanoria.android.barometer.coretcpip.TcpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Locations from the picked source: the device's GPS, or NMEA lines from the picked Bluetooth
 * device or the TCP server, read through the parser.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LocationRepositoryImpl(
    private val gpsSource: LocationTracker,
    private val bluetoothSource: BluetoothDataSourceImpl,
    private val nmeaParser: NmeaParser,
    private val tcpClient: TcpClient,
    dispatcher: CoroutineDispatcher,
) : LocationRepository {

    @Volatile
    private var latest: LabLocation? = null

    /**
     * Starts on GPS. Because this is a StateFlow, setting an equal source again emits nothing, so
     * the current stream is not restarted.
     */
    override val locationSourceFlow = MutableStateFlow<LocationSource>(LocationSource.GPSSource)

    /**
     * flatMapLatest cancels the old source's stream when a new source arrives, so only one source
     * is read at a time. Null GPS fixes and NMEA frames without a location are dropped.
     */
    override val locationFlow: Flow<LabLocation> = locationSourceFlow.flatMapLatest { source ->
        when (source) {
            is LocationSource.GPSSource -> gpsSource.locationFlow.filterNotNull().map { it.toLabLocation() }
            is LocationSource.BluetoothSource -> bluetoothSource.data.mapNotNull { nmeaParser.parseFrame(it).location }
            is LocationSource.TcpNmeaSource -> tcpClient.dataFlow.mapNotNull { nmeaParser.parseFrame(it).location }
        }.onEach { latest = it }
    }.flowOn(dispatcher)

    @SuppressLint("MissingPermission")
    override fun setLocationSource(source: LocationSource) {
        // The Bluetooth source reads from the device picked here.
        if (source is LocationSource.BluetoothSource) {
            // A device without a name is stored under "-".
            bluetoothSource.device = BluetoothLocalDevice(source.device.name ?: "-", source.device)
        }
        // Published after the device is set, so the Bluetooth stream starts with the new device.
        locationSourceFlow.value = source
    }

    override suspend fun startLocationUpdates() {
        // Suspends until permissionGranted is true, and returns at once if it already is.
        gpsSource.permissionGranted.first { it }
    }

    /**
     * Always asks the GPS source, even when Bluetooth or TCP is picked.
     */
    override suspend fun lastLocation(): LabLocation? = gpsSource.lastLocation()?.toLabLocation()

    override fun currentLocation(): LabLocation? = latest

    override fun onPermissionGranted() = gpsSource.onPermissionGranted()
}

/**
 * Accuracies become null when the fix lacks them. The "acc" extra reads as false when it is
 * missing or when there are no extras.
 */
private fun Location.toLabLocation() = LabLocation(
    latitude,
    longitude,
    altitude.toFloat(),
    speed,
    bearing,
    extras?.getBoolean("acc", false) ?: false,
    time,
    accuracy.takeIf { hasAccuracy() },
    verticalAccuracyMeters.takeIf { hasVerticalAccuracy() },
    LabLocationSource.GPS,
)
