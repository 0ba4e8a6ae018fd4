/*
 * Second stage of the network flow. Altitude values from NetworkAltitudeMapper pass through
 * unchanged, LabLocations trigger a lookup through networkService, and anything else is dropped. A
 * lookup tries an exact fetch first and falls back to an approximate one. A successful fetch
 * records the location in state.lastLocation, which the mapper's distance check reads.
 */
package com.quanoria.android.apps.corealtitude

import com.quanoria.android.apps.corealtitudenetwork.NetworkAltitudeService
import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import com.quanoria.android.apps.webcam.coremodel.LabLocation
import kotlinx.coroutines.flow.FlowCollector
import org.osmdroid.tileprovider.modules.D
import org.osmdroid.tileprovider.modules.t

class NetworkAltitudeResolver(
    @JvmField val downstream: FlowCollector<Altitude>,
    @JvmField val repository: AltitudeRepositoryImpl
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        "2@2@345345 get NETWORK ALTITUDE 2".D("2 $value")
        resolve(value)?.let {
            downstream.emit(it)
        }
    }

    private suspend fun resolve(value: Any?): Altitude? {
        if (value is Altitude) {
            "NetworkAltitude".D("got old altitude")
            return value
        } else {
            val loc = value as? LabLocation ?: return null
            // An exception thrown anywhere in this block becomes a notAvailable reading instead of
            // ending the collection.
            return try {
                val available = repository.networkService.client.t()
                if (!available) {
                    "NetworkAltitude".D("==- network not available")

                    Altitude.notAvailable(AltitudeType.NETWORK)
                } else {
                    // If both fetches return no value, altitude is null and nothing is emitted for
                    // this location.
                    val altitude = fetchAltitude(repository.networkService, loc, false)
                        ?: fetchAltitude(repository.networkService, loc, true)
                    "NetworkAltitude".D("==- altitude available")

                    altitude
                }
            } catch (e: Exception) {
                "NetworkAltitude".D("==- got exception altitude not available")

                Altitude.notAvailable(AltitudeType.NETWORK)
            }
        }
    }

    private suspend fun fetchAltitude(
        service: NetworkAltitudeService,
        loc: LabLocation,
        approximate: Boolean
    ): Altitude? {
        val response = service.fetchAltitude(approximate, loc.latitude, loc.longitude)

        // A failed response returns null without touching lastLocation, so the previous fetch
        // location stays the reference for the distance check.
        val meters = response.getOrNull()
            ?: return null

        repository.state.lastLocation = loc
        return Altitude.withValue(
            meters, true, AltitudeType.NETWORK,
            latitude = loc.latitude, longitude = loc.longitude
        )
    }
}
