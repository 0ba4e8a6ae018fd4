package com.quanoria.android.apps.corelocation

import android.location.Location
import kotlinx.coroutines.flow.Flow

/** A source of device location fixes. */
interface LocationSource {
    val locationFlow: Flow<Location?>

    suspend fun lastLocation(): Location?
}
