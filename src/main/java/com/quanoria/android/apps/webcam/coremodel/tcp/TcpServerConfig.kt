/*
 * Holds a TCP server's IP address and port; empty() builds the unset value, which isEmpty()
 * detects by an empty address or port -1.
 */
package com.quanoria.android.apps.webcam.coremodel.tcp

data class TcpServerConfig(
    val ipAddress: String,
    val port: Int,
) {
    fun isEmpty(): Boolean = ipAddress.isEmpty() || port == -1

    fun isDifferent(otherConfig: TcpServerConfig?): Boolean = otherConfig == null || (ipAddress != otherConfig.ipAddress || port != otherConfig.port)

    companion object {
        fun empty(): TcpServerConfig = TcpServerConfig("", -1)
    }
}
