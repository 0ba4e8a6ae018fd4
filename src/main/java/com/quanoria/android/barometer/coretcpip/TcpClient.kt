package com.quanoria.android.barometer.coretcpip

import com.quanoria.android.apps.webcam.coremodel.tcp.TcpConnectionStatus
import com.quanoria.android.apps.webcam.coremodel.tcp.TcpServerConfig
import kotlinx.coroutines.flow.Flow

/** Reads NMEA lines from the TCP server that the last config names. */
interface TcpClient {
    val dataFlow: Flow<String>
    val connectionStatusFlow: Flow<TcpConnectionStatus>
    val currentConnectionStatus: TcpConnectionStatus

    fun setConfig(config: TcpServerConfig)
}
