package com.quanoria.android.barometer.databluetooth

import android.content.Context

/** The Bluetooth permission state of [context]; its members come with the screens that read it. */
class BluetoothPermissions(val context: Context)
