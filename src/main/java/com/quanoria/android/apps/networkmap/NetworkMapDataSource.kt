package com.quanoria.android.apps.networkmap

import result.Result

/** The tile source list of the map: the URL template (a String) of one source of the highest priority. */
interface NetworkMapDataSource {
    suspend fun getMapSource(): Result<Any?>
}
