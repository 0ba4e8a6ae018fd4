/*
 * Creates the Preferences store kept in webcam_preferences.pb. It uses the given serializer and
 * runs its work in a scope on the given dispatcher.
 */
package com.quanoria.android.apps.webcam.coredatastore.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The app's second settings store, beside "user_preferences". */
object WebcamDataStoreModule {
    /**
     * SupervisorJob keeps the scope alive when a child coroutine fails. Each call opens a new
     * store on the same file, and DataStore allows only one active instance per file.
     */
    @JvmStatic
    fun provideDataStore(
        context: Context,
        dispatcher: CoroutineDispatcher,
        serializer: Serializer<Preferences>,
    ): DataStore<Preferences> = DataStoreFactory.create(
        serializer = serializer,
        scope = CoroutineScope(dispatcher + SupervisorJob()),
        produceFile = { context.dataStoreFile("webcam_preferences.pb") },
    )
}
