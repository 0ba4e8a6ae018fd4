/*
 * Opens a GATT link to one device for as long as the returned flow is collected, and turns the
 * sensor's measurement notifications into BLEDeviceState values. The callbacks run as a chain: a
 * connection triggers service discovery, discovery turns on notifications for the measurement
 * characteristic, and each notification goes through a CscReadings object that keeps the previous
 * wheel and crank counts. The current state lives in one variable shared by these callbacks, and
 * closing the flow disconnects and closes the link.
 */
package com.quanoria.android.barometer.databluetooth.services

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import java.util.UUID

/**
 * The GATT side of a Bluetooth Cycling Speed and Cadence sensor: connects, subscribes to the CSC
 * measurement and turns each notification into speed and cadence.
 */
@SuppressLint("MissingPermission")
class BluetoothServicesSource(private val dispatcher: CoroutineDispatcher) {

    /** The device's state while collected: connected once the link is up, then each reading. */
    fun connect(context: Context, device: BluetoothDevice): Flow<BLEDeviceState> = callbackFlow {
        // Kept for the whole collection, so a disconnect resets state but not these previous
        // counts.
        val readings = CscReadings()
        var state = BLEDeviceState()
        val callback = object : BluetoothGattCallback() {
            // Every change is sent, including states other than connected and disconnected, which
            // resend the state unchanged.
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    state = state.copy(connected = true)
                    gatt.discoverServices()
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A disconnect drops the readings as well as the connected flag.
                    state = BLEDeviceState()
                }
                trySend(state)
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                // Without the service or the characteristic nothing is subscribed, and only
                // connection states are emitted.
                val measurement = gatt.getService(CSC_SERVICE)?.getCharacteristic(CSC_MEASUREMENT) ?: return
                // This only turns on notifications locally; the descriptor write below asks the
                // sensor itself to send them.
                gatt.setCharacteristicNotification(measurement, true)
                measurement.getDescriptor(CLIENT_CONFIG)?.let {
                    gatt.writeDescriptor(it, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                }
            }

            override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
                if (characteristic.uuid != CSC_MEASUREMENT) return
                state = readings.update(state, value)
                trySend(state)
            }
        }
        // With autoConnect false this is a direct connection attempt rather than a wait for the
        // device to appear.
        val gatt = device.connectGatt(context, false, callback)
        // Runs when the collector cancels, as when BluetoothRepository cancels its link job.
        awaitClose {
            gatt.disconnect()
            gatt.close()
        }
    }.flowOn(dispatcher)

    companion object {
        // The same service UUID that BluetoothScanner filters on.
        val CSC_SERVICE: UUID = UUID.fromString("00001816-0000-1000-8000-00805f9b34fb")
        val CSC_MEASUREMENT: UUID = UUID.fromString("00002a5b-0000-1000-8000-00805f9b34fb")
        val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** Wheel circumference of a 700x23c road tyre, in meters. */
        const val WHEEL_CIRCUMFERENCE = 2.096f
    }
}

/**
 * Speed and cadence from successive CSC measurements: cumulative wheel and crank revolutions with
 * their last event times in 1/1024 s. A value is kept until the next event of its kind.
 */
private class CscReadings {
    /**
     * Null until the first wheel measurement, which only sets this baseline and yields no speed.
     */
    private var wheel: Pair<Long, Int>? = null
    private var crank: Pair<Int, Int>? = null

    fun update(state: BLEDeviceState, value: ByteArray): BLEDeviceState {
        // Bit 0 says wheel data follows and bit 1 says crank data follows; sign extension of the
        // byte leaves these two bits unchanged.
        val flags = value[0].toInt()
        var offset = 1
        var result = state
        if (flags and 1 != 0) {
            // Wheel data is 4 bytes of revolutions then 2 bytes of event time, so crank data
            // starts at offset 7 when wheel data is present and at 1 otherwise.
            val revolutions = uint(value, offset, 4)
            val time = uint(value, offset + 4, 2).toInt()
            offset += 6
            wheel?.let { (lastRevolutions, lastTime) ->
                val elapsed = (time - lastTime) and 0xFFFF
                // The mask above keeps the 16-bit timer difference right across wraparound (last
                // 65000, now 500 gives 1036); a zero difference is skipped so nothing divides by
                // zero.
                if (elapsed > 0) {
                    // Revolutions times circumference over elapsed seconds: going from 100 to 102
                    // revolutions in 1024 ticks gives 2 × 2.096 × 1024 / 1024 = 4.192 m/s.
                    val speed = (revolutions - lastRevolutions) * BluetoothServicesSource.WHEEL_CIRCUMFERENCE * 1024f / elapsed
                    result = result.copy(speed = speed)
                }
            }
            wheel = revolutions to time
        }
        if (flags and 2 != 0) {
            val revolutions = uint(value, offset, 2).toInt()
            val time = uint(value, offset + 2, 2).toInt()
            crank?.let { (lastRevolutions, lastTime) ->
                val elapsed = (time - lastTime) and 0xFFFF
                // The crank count is 16 bits, so its difference is masked as well: going from 10
                // to 11 revolutions in 512 ticks gives 1 × 60 × 1024 / 512 = 120 rpm.
                if (elapsed > 0) result = result.copy(cadence = ((revolutions - lastRevolutions) and 0xFFFF) * 60f * 1024f / elapsed)
            }
            crank = revolutions to time
        }
        return result
    }

    /**
     * Little-endian unsigned read: byte i is shifted by 8·i bits, and the 0xFF mask stops a
     * negative byte from setting the higher bits.
     */
    private fun uint(value: ByteArray, offset: Int, size: Int): Long =
        (0 until size).fold(0L) { acc, i -> acc or ((value[offset + i].toLong() and 0xFF) shl (8 * i)) }
}
