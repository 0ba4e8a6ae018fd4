package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The cadence and speed sensor: the ones nearby, and the one connected with its state and readings. */
class BluetoothRepository(
    private val scanner: BluetoothScanner,
    private val services: BluetoothServicesSource,
    private val dispatcher: CoroutineDispatcher,
) {
    private val connected = MutableStateFlow<Pair<BluetoothDevice, BLEDeviceState>?>(null)
    private var link: Job? = null

    /** Nearby sensors, while collected. */
    val devices: Flow<List<BluetoothDevice>> get() = scanner.scan()

    /** The chosen sensor and its state, or null when none is chosen. */
    val connection: StateFlow<Pair<BluetoothDevice, BLEDeviceState>?> = connected

    /** Links to [device] for as long as [scope] lives or until [disconnect]; a sensor linked before is let go. */
    fun connect(scope: CoroutineScope, device: BluetoothDevice) {
        link?.cancel()
        connected.value = device to BLEDeviceState()
        link = scope.launch(dispatcher) {
            services.connect(scanner.context, device).collect { connected.value = device to it }
        }
    }

    fun disconnect() {
        link?.cancel()
        link = null
        connected.value = null
    }
}
