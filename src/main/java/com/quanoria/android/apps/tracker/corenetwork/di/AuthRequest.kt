/*
 * Copies each outgoing request and, when the authenticator returns a token, adds a "Bearer"
 * Authorization header before handing it to the rest of the chain; with no token, the copy goes on
 * as it was.
 */
package com.quanoria.android.apps.tracker.corenetwork.di

import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.coroutines.Continuation

/**
 * The block that AuthInterceptor runs under runBlocking for each request, under the name the
 * interceptor calls it by.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class `NetworkModule$createRetrofitClient$1$1`(
    private val chain: Interceptor.Chain,
    private val authenticator: AuthenticationInfo,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Response {
    override suspend fun invoke(scope: CoroutineScope): Response {
        val requestBuilder = chain.request()
            .newBuilder()
            .build()

        // A null token leaves the request without an Authorization header; the method and body are
        // carried over from the copy.
        val requestWithAuth = authenticator.getAuthToken()?.let { token ->
            requestBuilder
                .newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .method(requestBuilder.method, requestBuilder.body)
                .build()
        } ?: requestBuilder

        return chain.proceed(requestWithAuth)
    }
}
