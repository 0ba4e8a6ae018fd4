/*
 * Passes non-null trip states on to the wrapped collector and drops nulls silently, so downstream
 * never receives null.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlinx.coroutines.flow.FlowCollector
import uimodel.TripUiState

class NullSafeFilter(
    private val upstream: FlowCollector<TripUiState?>
) : FlowCollector<TripUiState?> {
    override suspend fun emit(value: TripUiState?) {
        value?.let { upstream.emit(it) }
    }
}
