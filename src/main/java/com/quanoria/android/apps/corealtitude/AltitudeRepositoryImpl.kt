package com.quanoria.android.apps.corealtitude

import com.quanoria.android.apps.webcam.coremodel.Altitude
import com.quanoria.android.apps.webcam.coremodel.AltitudeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

/**
 * Groups upstream values into windows of at least span milliseconds and emits one AVERAGE altitude
 * per window, carrying the latitude and longitude of the window's first value.
 */
internal fun Flow<Altitude>.averageFromTimespan(span: Long): Flow<Altitude> = flow {
    var startDate = Date().time
    var collection = mutableListOf<Altitude>()
    this@averageFromTimespan.collect {values ->
        collection.add(values)
        // The window closes only when a value arrives after span has passed, so a quiet upstream
        // emits nothing.
        if (Date().time - startDate > span) {
            if (collection.isNotEmpty()) {

                // Only available readings with a value are averaged; if none qualify, average()
                // yields NaN.
                val newAltitude = Altitude(
                    value = collection
                        .filter { it.value != null && it.available }
                        .map { it.value!!.toDouble() }
                        .average().toFloat(),
                    available =  true,
                    type = AltitudeType.AVERAGE,
                    ts = Date(),
                    latitude = collection.first().latitude,
                    longitude = collection.first().longitude,
                )
                emit(newAltitude)
                collection = mutableListOf()
                startDate = Date().time
            }
            collection.add(values)
        }
    }
}
