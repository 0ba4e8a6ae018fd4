/*
 * Maps the repository's current location source to the Bluetooth device shown as picked. It also
 * switches the source in the repository: to a Bluetooth device, to the TCP NMEA source after
 * handing the client its server config, or back to GPS.
 */
package com.quanoria.android.barometer.datasource

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanoria.android.apps.corelocation.LocationRepository
import com.quanoria.android.apps.webcam.coremodel.LocationSource
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import com.quanoria.android.barometer.coretcpip.TcpClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import model.SourceInfo

/**
 * The Bluetooth device picked as the location source, if any; picking one makes it the source. An
 * NMEA server's address and port make the TCP client's server the source.
 */
@HiltViewModel
class BluetoothSourceViewModel @Inject constructor(
    val locationRepository: LocationRepository,
    private val tcpClient: TcpClient,
) : ViewModel() {

    /**
     * Started eagerly in viewModelScope, so the value tracks the repository even with no
     * collector. It is null before the first emission and for any non-Bluetooth source, and a
     * device with no name shows as "-".
     */
    @SuppressLint("MissingPermission")
    val source: StateFlow<SourceInfo?> = locationRepository.locationSourceFlow
        .map { source ->
            (source as? LocationSource.BluetoothSource)?.device?.let { SourceInfo(it.name ?: "-", it.address) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setSource(device: BluetoothDevice) {
        locationRepository.setLocationSource(LocationSource.BluetoothSource(device))
    }

    fun setTcpSource(config: TcpServerConfig) {
        // The client gets the server before the source changes, so it already holds the new config
        // when TcpNmeaSource is set.
        tcpClient.setConfig(config)
        locationRepository.setLocationSource(LocationSource.TcpNmeaSource)
    }

    fun disconnect() {
        // Disconnecting falls back to GPS rather than leaving no source.
        locationRepository.setLocationSource(LocationSource.GPSSource)
    }
}
