/*
 * Turns each upstream location into a GPS altitude for downstream, checking the repository's
 * shared SensorState first. When GPS is disabled, every value yields a disabled reading. A pending
 * refresh is consumed once and answered from lastLocationProvider.currentLocation(). Otherwise a
 * LabLocation is recorded as state.lastGpsFix and converted through altitudeFrom.
 */
package com.quanoria.android.apps.corealtitude

import altitudestate.GpsFix
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.flow.FlowCollector
import org.osmdroid.tileprovider.modules.D

class GpsAltitudeMapper(
    @JvmField val downstream: FlowCollector<Altitude>,
    @JvmField val repository: AltitudeRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        "2@2@345345 get gps altitude HaaaaaaaasALT".D(" sdfsdfsdfsdfsdf get $value")

        val state = repository.state

        val altitude = if(!state.enabled) {
            Altitude.disabled(AltitudeType.GPS)
        } else {
            // A pending refresh takes the current location without recording a GPS fix
            val current: LabLocation? = if (state.pendingRefresh) {
                // Cleared before the lookup, so the refresh is used up even when currentLocation()
                // returns null and the upstream value is used instead.
                state.pendingRefresh = false
                repository.lastLocationProvider.currentLocation()
            } else {
                null
            }

            if (current != null) {
                repository.altitudeFrom(current)
            } else {
                (value as? LabLocation)?.let { labLocation ->
                    state.lastGpsFix = GpsFix(
                        labLocation.latitude,
                        labLocation.longitude,
                        labLocation.time
                    )

                    repository.altitudeFrom(labLocation)
                }
            }
        }

        // A value that is not a LabLocation, with no refresh location, produces null and nothing
        // is emitted.
        altitude?.let {
            downstream.emit(altitude)
        }
    }
}
