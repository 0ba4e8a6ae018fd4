/*
 * Forwards to downstream only readings typed AVERAGE and silently drops all others;
 * averageAltitudeFlow uses it as the collector of the averaged flow.
 */
package com.quanoria.android.apps.corealtitude

import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import kotlinx.coroutines.flow.FlowCollector

class AverageAltitudeFilter(
    @JvmField val downstream: FlowCollector<Altitude>
) : FlowCollector<Altitude> {
    override suspend fun emit(value: Altitude) {
        if (value.type == AltitudeType.AVERAGE) downstream.emit(value)
    }
}
