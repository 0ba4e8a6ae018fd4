/*
 * Turns a list of sensor states into an RPM and speed display pair and emits it. A null is emitted
 * when the list holds no sensor state.
 */
package com.quanoria.android.apps.ongoingtrip

import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import kotlinx.coroutines.flow.FlowCollector
import uimodel.RpmSpeedUiState
import com.quanoria.android.barometer.databluetooth.model.BLEDeviceState

class SpeedRpmMapper(
    private val upstream: FlowCollector<RpmSpeedUiState?>,
    private val viewModel: OngoingTripViewModel
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Only the first sensor state in the list is used. If there is none, null is emitted.
        val vehicleMetric = value.filterIsInstance<BLEDeviceState>().firstOrNull()

        val result = vehicleMetric?.let {
            // The speed unit is read on every emission, so a unit change shows on the next value.
            val speedUnits = (viewModel.dataStore as TripDataStore).speedUnit()
            val display = viewModel.displayFormatter
            // toInt drops any fractional cadence, and a missing cadence shows "-".
            val rpm     = (it.cadence?.toInt()?.toString() ?: "-") to "RPM"
            // A missing speed becomes "-" with an empty unit.
            val speed   = it.speed?.let { speed ->
                (display).formatSpeed(speedUnits, speed.toFloat(), null)
            } ?: ("-" to "")

            RpmSpeedUiState(main = rpm, sub = speed)
        }
        // Null results are emitted too. Wrapping with NullSafeFilter-style logic would be needed
        // to drop them.
        upstream.emit(result)
    }
}
