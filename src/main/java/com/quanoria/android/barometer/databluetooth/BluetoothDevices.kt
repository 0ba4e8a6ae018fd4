package com.quanoria.android.barometer.databluetooth

import android.bluetooth.BluetoothDevice

/** The Bluetooth devices a device sheet offers, in the order they are listed. */
class BluetoothDevices(@JvmField val devices: List<BluetoothDevice>)
