/*
 * Runs a Bluetooth LE scan filtered to one GATT service for as long as the returned flow is
 * collected, and emits the growing list of matching devices after each result. The scan starts
 * inside callbackFlow and stops when the collector cancels, and the block runs on the dispatcher
 * given to the constructor.
 */
package com.quanoria.android.barometer.databluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import com.quanoria.android.barometer.databluetooth.services.BluetoothServicesSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/** Scans for Bluetooth LE sensors that advertise the Cycling Speed and Cadence service. */
@SuppressLint("MissingPermission")
class BluetoothScanner(val context: Context, private val dispatcher: CoroutineDispatcher) {

    /** The sensors found so far, in the order found; the scan runs while collected. Empty while Bluetooth is off. */
    fun scan(): Flow<List<BluetoothDevice>> = callbackFlow {
        // Keyed by address, so a device reported again replaces its entry in place instead of
        // appearing twice, and insertion order gives the list order.
        val found = LinkedHashMap<String, BluetoothDevice>()
        // Collectors get an empty list at once, before any result arrives.
        trySend(emptyList())
        // Null when the manager or adapter is missing or Bluetooth is off; then no scan starts and
        // the flow stays at the empty list until cancelled.
        val scanner = context.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                found[result.device.address] = result.device
                // A fresh copy each time, since the map keeps changing after the send.
                trySend(found.values.toList())
            }
        }
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid(BluetoothServicesSource.CSC_SERVICE)).build()
        scanner?.startScan(listOf(filter), ScanSettings.Builder().build(), callback)
        // Stops the scan with the same callback object that started it.
        awaitClose { scanner?.stopScan(callback) }
    }.flowOn(dispatcher)
}
