/*
 * Close handler for the NMEA producer: it logs, then removes the listener held in the shared Ref
 * from the system LocationManager.
 */
package com.quanoria.android.apps.corelocation

import android.location.OnNmeaMessageListener
import kotlinx.coroutines.channels.ProducerScope

internal class NmeaListenerRemover(
    private val producerScope: ProducerScope<*>,
    private val manager: SharedLocationManager,
    private val listener: Ref<OnNmeaMessageListener?>,
) {

    operator fun invoke() {
        // If the Ref is still empty, the !! throws; the catch swallows that and any failure during
        // removal.
        try {
            producerScope.javaClass.name.log("should cancel location 2")
            manager.locationManager.removeNmeaListener(listener.element!!)
        } catch (e: Exception) {
        }
    }
}
