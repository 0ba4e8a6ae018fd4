package com.quanoria.android.apps.ongoingtrip

import android.bluetooth.BluetoothDevice
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState

// Whatever sensor is emitted, the UI follows the connection's flow.
private suspend fun OngoingTripViewModel.cadenceAndSpeedUI(
    bluetoothSensor: Pair<BluetoothDevice, BLEDeviceState>
) = bluetooth.connection.devices
