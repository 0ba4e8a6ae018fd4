package com.quanoria.android.apps.camera

import com.quanoria.android.apps.coredataaddress.model.AddressInfo

/** The photo's address lines: the street with its number, the town, the region. */
internal val AddressInfo.line1: String?
    get() = thoroughfare?.let { street -> subThoroughfare?.let { "$street $it" } ?: street } ?: locality

internal val AddressInfo.line2: String?
    get() = if (thoroughfare != null) locality else null

internal val AddressInfo.line3: String?
    get() = administrativeArea ?: countryName
