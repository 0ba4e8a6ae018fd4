package com.app.corecommontracker.extension

import android.content.Context
import android.net.ConnectivityManager

/** The kind of network the device is connected through. */
enum class ConnectionType {
    NONE,
    WIFI,
    CELLULAR,
    OTHER,
}

/** No connected active network is NONE, as the data sources count it offline. */
fun connectionType(context: Context): ConnectionType {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetworkInfo
    return when {
        network == null || !network.isConnected -> ConnectionType.NONE
        network.type == ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
        network.type == ConnectivityManager.TYPE_MOBILE -> ConnectionType.CELLULAR
        else -> ConnectionType.OTHER
    }
}
