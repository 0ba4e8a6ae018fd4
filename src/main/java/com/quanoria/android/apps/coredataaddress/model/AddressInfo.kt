package com.quanoria.android.apps.coredataaddress.model

/**
 * The parts of a postal address as the geocoder gives them; each may be missing.
 */
data class AddressInfo(
    val locality: String?,
    val subLocality: String?,
    val thoroughfare: String?,
    val subThoroughfare: String?,
    val administrativeArea: String?,
    val subAdministrativeArea: String?,
    val countryName: String?,
    val countryCode: String?,
    val postalCode: String?,
)
