package com.quanoria.android.apps.webcam.coremodel.tcp

/** The state of the connection to an NMEA TCP server. */
sealed class TcpConnectionStatus {
    object NotConnected : TcpConnectionStatus()

    object Connecting : TcpConnectionStatus()

    data class Connected(val config: TcpServerConfig) : TcpConnectionStatus()

    object ConnectionError : TcpConnectionStatus()
}
