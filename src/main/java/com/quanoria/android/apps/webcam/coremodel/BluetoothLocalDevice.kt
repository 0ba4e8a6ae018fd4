package com.quanoria.android.apps.webcam.coremodel

import android.bluetooth.BluetoothDevice

/** A paired Bluetooth device picked as a data source, with the name shown for it. */
data class BluetoothLocalDevice(
    val name: String,
    val androidDevice: BluetoothDevice,
)
