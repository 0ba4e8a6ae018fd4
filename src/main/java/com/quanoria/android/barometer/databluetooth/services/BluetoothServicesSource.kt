package com.quanoria.android.barometer.databluetooth.services

import kotlinx.coroutines.CoroutineDispatcher

/** The GATT services of connected sensors; its members come with the screens that read them. */
class BluetoothServicesSource(val dispatcher: CoroutineDispatcher)
