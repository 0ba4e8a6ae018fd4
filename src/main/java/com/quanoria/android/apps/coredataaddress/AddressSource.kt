package com.quanoria.android.apps.coredataaddress

import com.quanoria.android.apps.coredataaddress.model.AddressInfo

/**
 * Turns coordinates into a postal address; null when none is known.
 */
interface AddressSource {
    suspend fun getAddress(latitude: Double, longitude: Double): AddressInfo?
}
