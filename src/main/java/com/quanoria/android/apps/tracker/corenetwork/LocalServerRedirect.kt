package com.quanoria.android.apps.tracker.corenetwork

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to this machine's server (BuildConfig.LOCAL_SERVER, or the system property
 * "tracker.server"), keeping its path and query, so the base URLs in the code stay as written.
 */
object LocalServerRedirect : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val server = (System.getProperty("tracker.server") ?: BuildConfig.LOCAL_SERVER).toHttpUrl()
        val request = chain.request()
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
