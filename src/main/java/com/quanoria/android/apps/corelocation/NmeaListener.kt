package com.quanoria.android.apps.corelocation

import android.location.OnNmeaMessageListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the altitude (meters above sea level) of each GGA sentence with the sentence's timestamp
 * into the producer of the NMEA flow; other sentences are skipped.
 */
internal class NmeaListener(
    private val manager: SharedLocationManager,
    private val producerScope: ProducerScope<Pair<Double, Long>?>,
) : OnNmeaMessageListener {

    override fun onNmeaMessage(message: String, timestamp: Long) {
        val fields = message.split(',')
        if (fields[0].endsWith("GGA")) {
            fields.getOrNull(9)?.toDoubleOrNull()?.let { producerScope.trySend(it to timestamp) }
        }
    }
}
