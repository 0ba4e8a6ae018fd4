package com.quanoria.android.barometer.databluetooth

import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import kotlinx.coroutines.CoroutineDispatcher

/** The readings of the sensors that the settings in [tripDataStore] pick, from [repository]. */
class BluetoothReadingsSource(
    val repository: BluetoothRepository,
    val tripDataStore: TripDataStore,
    val dispatcher: CoroutineDispatcher,
)
