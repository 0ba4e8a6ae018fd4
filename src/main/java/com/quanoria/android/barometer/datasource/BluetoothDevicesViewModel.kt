package com.quanoria.android.barometer.datasource

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The paired devices that the device list offers as data sources, read when the list opens. */
class BluetoothDevicesViewModel(application: Application) : AndroidViewModel(application) {

    @SuppressLint("MissingPermission")
    val devices: StateFlow<List<BluetoothDevice>> = MutableStateFlow(
        application.getSystemService(BluetoothManager::class.java)?.adapter?.bondedDevices?.toList()
            ?: emptyList()
    )
}
