package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app to the public altitude (kind 0) and weather (kind 1) APIs, whose terms ask each
 * caller for an identifying User-Agent; the weather API is also asked for JSON.
 */
class HeaderInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("User-Agent", "com.quanoria.android.apps.tracker/1.1.6")
        if (kind == 1) request.header("Accept", "application/json")
        return chain.proceed(request.build())
    }
}
