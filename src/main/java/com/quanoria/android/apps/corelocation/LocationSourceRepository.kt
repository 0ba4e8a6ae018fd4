package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LocationSource

/** Picks where locations come from. */
interface LocationSourceRepository {
    fun setLocationSource(source: LocationSource)
}
