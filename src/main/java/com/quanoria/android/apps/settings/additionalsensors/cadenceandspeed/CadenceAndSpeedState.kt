package com.quanoria.android.apps.settings.additionalsensors.cadenceandspeed

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import sensors.SensorData
import kotlin.math.roundToInt

/** The sensors found, and whether the chosen one is still connecting. */
data class DeviceListData(val devices: List<BluetoothDevice>, val isConnected: Boolean)

/** What the cadence and speed screen shows: the list while no sensor is linked, else the linked one's readings. */
data class TripSummaryLayout(val devices: DeviceListData, val connection: Pair<BluetoothDevice, BLEDeviceState>?) {
    val isSearching: Boolean get() = connection?.second?.connected != true

    val connectedDevice: BluetoothDevice get() = connection!!.first

    /** Speed in km/h with one decimal and cadence in rpm; "-" until a reading arrives. */
    val sensorData: SensorData
        get() = SensorData(
            (connection?.second?.speed?.let { "%.1f".format(it * 3.6f) } ?: "-") to " km/h",
            (connection?.second?.cadence?.roundToInt()?.toString() ?: "-") to " rpm",
        )
}

@Composable
fun ProgressIndicator() = CircularProgressIndicator(Modifier.padding(16.dp))
