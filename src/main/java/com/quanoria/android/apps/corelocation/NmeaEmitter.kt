/*
 * Emits one null value into a collector of pairs and sends no real data.
 */
package com.quanoria.android.apps.corelocation

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

internal class NmeaEmitter {

    suspend operator fun invoke(flowCollector: FlowCollector<Pair<Double, Long>?>) {
        flowCollector.emit(null)
    }

}
