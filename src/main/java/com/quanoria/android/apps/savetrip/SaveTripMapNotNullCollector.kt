/*
 * Forwards each non-null SaveTripState to the downstream collector in emission order, suspending
 * while that emit runs, and silently drops nulls.
 */
package com.quanoria.android.apps.savetrip

import kotlinx.coroutines.flow.FlowCollector
import app.trip.SaveTripState

class SaveTripMapNotNullCollector(val downstream: FlowCollector<SaveTripState>) : FlowCollector<SaveTripState?> {
    override suspend fun emit(value: SaveTripState?) {
        value?.let { downstream.emit(it) }
    }
}
