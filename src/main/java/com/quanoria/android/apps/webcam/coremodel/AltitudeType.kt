package com.quanoria.android.apps.webcam.coremodel

/** Where an altitude reading comes from; AVERAGE is the running mean of the others. */
enum class AltitudeType {
    GPS,
    BAROMETER,
    NETWORK,
    AVERAGE
}
