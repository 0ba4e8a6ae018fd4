/*
 * Reverse-geocodes coordinates into an AddressInfo on the IO dispatcher. It keeps the last
 * successful result with the point it was resolved for, and returns that result without querying
 * while new coordinates stay within 100 m of the point, as measured by distanceTo.
 */
package com.quanoria.android.apps.coredataaddress

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.quanoria.android.apps.coredataaddress.model.AddressInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up addresses with Android's [Geocoder], reusing the last result for nearby coordinates.
 */
internal class GeocoderAddressSource(
    context: Context
) : AddressSource {

    private val geocoder = Geocoder(context)
    /**
     * Holds the last resolved address and its latitude/longitude. It is null until a lookup
     * returns an address, and empty or failed lookups leave it unchanged.
     */
    var cachedLookup: Pair<AddressInfo, Pair<Double, Double>>? = null

    override suspend fun getAddress(latitude: Double, longitude: Double): AddressInfo? =
        withContext(Dispatchers.IO) {
            // Reuse the cached address while within 100 m of the last lookup.
            if (cachedLookup != null &&
                !(cachedLookup!!.second.distanceTo(Pair(latitude, longitude)) > 100)
            ) {
                // Example: after a lookup at one point, a query 60 m away returns this entry,
                // while a query 150 m away queries again and moves the cached point to the new
                // coordinates.
                return@withContext cachedLookup!!.first
            }

            try {
                // getFromLocation blocks, hence Dispatchers.IO; at most one result is requested.
                val addresses: List<android.location.Address>? =
                    geocoder.getFromLocation(latitude, longitude, 1)
                val address = addresses?.firstOrNull()
                    ?: return@withContext null

                AddressInfo(
                    locality = address.locality,
                    subLocality = address.subLocality,
                    thoroughfare = address.thoroughfare,
                    subThoroughfare = address.subThoroughfare,
                    administrativeArea = address.adminArea,
                    subAdministrativeArea = address.subAdminArea,
                    countryName = address.countryName,
                    countryCode = address.countryCode,
                    postalCode = address.postalCode,
                ).also { cachedLookup = it to Pair(latitude, longitude) }
            } catch (_: Exception) {
                // Any geocoder exception becomes null and keeps the previous cache entry.
                null
            }
        }
}

internal fun Pair<Double, Double>.distanceTo(other: Pair<Double, Double>): Float {
    val result = FloatArray(1)
    // distanceBetween writes the distance in metres into result[0], the only slot read here.
    Location.distanceBetween(this.first, this.second, other.first, other.second, result)
    return result.first()
}
