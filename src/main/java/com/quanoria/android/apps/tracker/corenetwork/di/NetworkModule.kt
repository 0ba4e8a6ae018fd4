/*
 * Hilt module that provides the single app-wide Retrofit instance. providesRetrofit checks the
 * injected application type and then builds Retrofit from two parts: a Gson converter with
 * AdapterFactory registered, and the OkHttp client returned by createRetrofitClient. Every
 * accepted type shares the same base URL.
 */
package com.quanoria.android.apps.tracker.corenetwork.di

import adapter.AdapterFactory
import androidx.annotation.Keep
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import com.quanoria.android.apps.tracker.corenetwork.LocalServerRedirect
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton

@Keep
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Only the five listed application types are accepted. Any other value throws
     * IllegalArgumentException, so no Retrofit instance can be provided.
     */
    @Provides
    @Singleton
    fun providesRetrofit(
        authenticator: AuthenticationInfo,
        @Named("applicationType") applicationType: String,
    ): Retrofit = when (applicationType) {
        "altimeter", "paddle", "bike", "skitracker" , "boat" -> Retrofit
            .Builder()
            .baseUrl("https://app.backend.example/")
            .client(createRetrofitClient(authenticator))
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapterFactory(AdapterFactory())
                        .create(),
                ),
            )
            .build()

        else -> throw IllegalArgumentException()
    }

    private fun createRetrofitClient(
        authenticator: AuthenticationInfo,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                // The read, write and connect timeouts are each 10 seconds.
                readTimeout(10, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                connectTimeout(10, TimeUnit.SECONDS)
                // Adds the bearer token, when one is available, to every outgoing request
                addInterceptor(AuthInterceptor(authenticator))
                // OkHttp runs interceptors in the order they are added, so LocalServerRedirect
                // receives each request after AuthInterceptor has passed it on.
                addInterceptor(LocalServerRedirect)
            }
            .build()
}
