/*
 * Connects to a Bluetooth device over an RFCOMM serial-port socket and publishes each text line it
 * receives through a state flow. Set device before collecting data. The first subscription then
 * launches startReading. When a collection completes, disconnect cancels the job, closes the
 * socket and clears device. startReading connects and emits lines until the read loop ends. After
 * a failed connect or read it waits one second and launches itself again.
 */
package com.quanoria.android.barometer.corebluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import com.quanoria.android.apps.webcam.coremodel.BluetoothLocalDevice
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BluetoothDataSourceImpl(
    private val context: Context,
    parentContext: CoroutineDispatcher
) {
    // Failures of the reading jobs are not propagated
    private val scope = CoroutineScope(parentContext + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })

    /**
     * Stops a second subscriber from starting another reading job. Only disconnect resets it.
     */
    private var isConnecting = false
    /**
     * Set after a successful connect and checked before each line is read. disconnect clears it to
     * stop the loop.
     */
    private var isReading = false
    var device: BluetoothLocalDevice? = null
    private var readingJob: Job? = null
    /**
     * Written on an IO thread and closed from disconnect on the collector's side. Closing it makes
     * a blocked readLine throw.
     */
    @Volatile
    private var activeSocket: BluetoothSocket? = null

    private val bluetoothManager: BluetoothManager = context.getSystemService(BluetoothManager::class.java)!!

    /**
     * As a StateFlow it merges equal consecutive lines. A new collector first gets the latest
     * line, or "" before any arrives.
     */
    private val readings =  MutableStateFlow("")

    val data = readings.onSubscription {
        println("============ BLUETOOTH TEST ======== DATA SOURCE START")

        val d = this@BluetoothDataSourceImpl.device

        // With no device, or a connection already under way, the subscriber only receives the
        // stored values.
        if(d == null || isConnecting) return@onSubscription

        isConnecting = true

        println("============ BLUETOOTH TEST ======== connect with device ${d.name}")

        val raw = d.androidDevice

        readingJob = scope.launch {
            startReading(raw)
        }
    }.onCompletion {
        println("============ BLUETOOTH TEST ======== DATA SOURCE COMPLETION")
        // This runs when any single collector finishes, so it stops the shared connection even
        // while other collectors are still active.
        disconnect()
    }

    private fun disconnect() {
        println("============ BLUETOOTH TEST ======== disconnect from device")

        isConnecting = false
        isReading = false
        // Cancelling the job alone does not unblock readLine, so the socket is also closed.
        readingJob?.cancel()
        readingJob = null
        runCatching { activeSocket?.close() }
        activeSocket = null
        device = null
    }

    @SuppressLint("MissingPermission")
    suspend fun connectToSocket(device: BluetoothDevice): BluetoothSocket =
        withContext(Dispatchers.IO) {
            val socket = device.createRfcommSocketToServiceRecord(SppConstants.serialPortUuid)
            try {
                socket.connect()
            } catch (e: Throwable) {
                // The socket is closed before rethrowing, so startReading sees the failure and no
                // open socket is left behind.
                runCatching { socket.close() }
                throw e
            }
            socket
        }

    @SuppressLint("MissingPermission")
    private suspend fun startReading(device: BluetoothDevice) {
        try {
            println("============ BLUETOOTH TEST ======== connecting")

            val socket = connectToSocket(device)
            activeSocket = socket

            isReading = true

            withContext(Dispatchers.IO) {
                socket.use { socket ->
                    val reader = BufferedReader(
                        InputStreamReader(socket.inputStream, Charsets.UTF_8),
                        8192
                    )

                    while (isReading) {
                        // A null line means end of stream. The loop breaks with isReading still
                        // true, so no retry follows.
                        val line: String = reader.readLine() ?: break
                        readings.emit(line)
                    }
                }
            }

        } catch (Ex:Throwable) {
            isReading = false
        }

        // A retry happens after a failed connect or read: wait 1000 ms, then relaunch. Once
        // disconnect has cancelled the job, delay throws and no retry starts.
        if(isReading) return

        println("======= got blueto startReading not reading")
        delay(1000)

        // The job is replaced so that disconnect cancels the newest attempt.
        readingJob = scope.launch {
            startReading(device)
        }
    }
}
