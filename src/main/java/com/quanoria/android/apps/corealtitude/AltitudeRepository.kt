package com.quanoria.android.apps.corealtitude

import com.quanoria.android.apps.webcam.coremodel.Altitude
import kotlinx.coroutines.flow.Flow

/** Altitude readings from GPS, the barometer and the network elevation service. */
interface AltitudeRepository {
    /** Each reading as it comes, of every type. */
    val altitudeFlow: Flow<Altitude>

    /** The mean of the readings over each time window. */
    val averageAltitudeFlow: Flow<Altitude>
}
