/*
 * Wraps the platform pressure sensor. The default TYPE_PRESSURE sensor is looked up once at
 * construction. pressureFlow is a cold callback flow that registers a listener for each collector
 * and unregisters it when that collection ends.
 */
package com.quanoria.android.apps.corebarometersensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The device's air pressure sensor. */
class BarometerDataSource(context: Context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)

    val isAvailable: Boolean get() = sensor != null

    /** The pressure in hPa each time the sensor reports; nothing without a sensor. */
    val pressureFlow: Flow<Float> = callbackFlow {
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // trySend drops a reading instead of suspending when the flow's buffer is full.
                trySend(event.values[0])
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
        }
        // Without a sensor nothing is registered, and the flow stays open with no values until it
        // is cancelled.
        sensor?.let { sensorManager.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL) }
        awaitClose { sensorManager.unregisterListener(listener) }
    }
}
