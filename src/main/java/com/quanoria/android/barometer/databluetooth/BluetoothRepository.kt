package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource
import kotlinx.coroutines.CoroutineDispatcher

/** The app's Bluetooth LE sensors: found by [scanner], read through [services]. */
class BluetoothRepository(
    val scanner: BluetoothScanner,
    val services: BluetoothServicesSource,
    val dispatcher: CoroutineDispatcher,
)
