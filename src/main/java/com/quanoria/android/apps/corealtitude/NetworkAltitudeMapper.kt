/*
 * Decides for each upstream location whether the network altitude must be looked up again. It
 * passes either a finished Altitude or a LabLocation to downstream, where NetworkAltitudeResolver
 * fetches for locations and forwards Altitudes. Checks run in a fixed order: connectivity,
 * state.networkEnabled, a requested refresh, then distance from state.lastLocation.
 */
package com.quanoria.android.apps.corealtitude

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.flow.FlowCollector
import org.osmdroid.tileprovider.modules.D
import java.util.Date

class NetworkAltitudeMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val repository: AltitudeRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        "2@2@345345 get NETWORK ALTITUDE".D(value.toString())
        networkAltitude(value)?.let {
            downstream.emit(it)
        }
    }

    private fun networkAltitude(value: Any?): Any? {
        // No active network, or one whose capabilities are null, gives notAvailable before the
        // enabled setting is read.
        val connMgr = repository.context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connMgr.activeNetwork == null
            || connMgr.getNetworkCapabilities(connMgr.activeNetwork) == null
        ) {
            "2@2@345345 get NETWORK ALTITUDE4".D(value.toString())

            return Altitude.notAvailable(AltitudeType.NETWORK)
        }
        val state = repository.state
        if (!state.networkEnabled) {
            "2@2@345345 get NETWORK ALTITUDE5".D(value.toString())

            return Altitude.disabled(AltitudeType.NETWORK)
        }
        // A requested refresh returns the current location for a fresh lookup and clears
        // networkRequested; if that location is null, the upstream value is used.
        if (state.networkRequested) {
            "2@2@345345 get NETWORK ALTITUDE6".D(value.toString())
            state.networkRequested = false
            repository.lastLocationProvider.currentLocation()?.let { return it }
        }
        val location: LabLocation? = value as? LabLocation
        if (location != null) {
            "2@2@345345 get NETWORK ALTITUDE22222".D(value.toString())

            // lastLocation is set only after a successful fetch in NetworkAltitudeResolver, so
            // distance is measured from the last place a lookup worked; while it is null every
            // location triggers a lookup.
            val last = state.lastLocation
            if (last != null) {
                val result = FloatArray(1)
                Location.distanceBetween(
                    location.latitude,
                    location.longitude,
                    last.latitude, last.longitude, result
                )

                // Close to the last fetched location: reuse the cached network altitude
                return if (result[0] >= repository.config.threshold) {
                    location
                } else {
                    // With nothing cached yet this yields null, and the location is dropped rather
                    // than looked up.
                    state.lastValue?.let { value ->
                        Altitude.withValue(
                            value = value.toFloat(),
                            available = true,
                            type = AltitudeType.NETWORK,
                            tsMs = state.lastTime ?: Date(),
                            latitude = state.accuracy,
                            longitude = state.source
                        )
                    }
                }
            }
            return location
        }
        // Values that are not a LabLocation give null, which emit skips.
        return null
    }
}
