package com.quanoria.android.apps.webcam.coremodel

import android.bluetooth.BluetoothDevice

/** The source the app takes its location from. */
sealed class LocationSource {
    object GPSSource : LocationSource()

    data class BluetoothSource(val device: BluetoothDevice) : LocationSource()

    /** NMEA 0183 sentences read from a TCP server. */
    object TcpNmeaSource : LocationSource()
}
