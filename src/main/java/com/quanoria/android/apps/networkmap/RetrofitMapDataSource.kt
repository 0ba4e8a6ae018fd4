/*
 * Fetches the map-source list and fails fast with a network-connection Failure when no connected
 * network is reported. Otherwise the Retrofit response goes to the base class's request helper.
 */
package com.quanoria.android.apps.networkmap

import android.content.Context
import android.net.ConnectivityManager
import com.quanoria.android.apps.intro.SwitchFunction
import com.quanoria.android.apps.networkmap.model.NetworkMapSource
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.BaseApiDataSource
import result.Result

class RetrofitMapDataSource(
    val api: MapSourceApi,
    val context: Context
) : BaseApiDataSource(), NetworkMapDataSource {


    override suspend fun getMapSource(): Result<Any?> {
        if (!isNetworkAvailable()) {
            return Result.Error(Failure.NetworkConnection)
        }

        // The URL is fixed here, so the API's @Url parameter ignores the Retrofit base URL.
        return request(api.getMapSource("https://mapsource.example/map-source/"), SwitchFunction(4))
    }


    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetworkInfo
        // A null active network counts as offline.
        return network?.isConnected ?: false
    }
}
