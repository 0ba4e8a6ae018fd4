/*
 * Reads the session token from the trip preferences store; being signed in means only that a token
 * is stored.
 */
package com.alnebex.networkuniprosoft

import androidx.datastore.preferences.core.stringPreferencesKey
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.corenetwork.AuthenticationInfo
import kotlinx.coroutines.flow.first

/** The backend session's token, kept in the "user_preferences" store while signed in. */
class AuthenticationInfoImpl(private val tripDataStore: TripDataStore) : AuthenticationInfo {

    override suspend fun isLoggedIn(): Boolean = getAuthToken() != null

    /**
     * first() suspends until the store emits, then reads that single snapshot; a missing key gives
     * null.
     */
    override suspend fun getAuthToken(): String? = tripDataStore.dataStore.data.first()[AUTH_TOKEN]

    companion object {
        val AUTH_TOKEN = stringPreferencesKey("auth_token")
    }
}
