/*
 * Reports login state and an optional auth token through suspending calls.
 */
package com.quanoria.android.apps.tracker.corenetwork

import androidx.annotation.Keep

@Keep
interface AuthenticationInfo {
    suspend fun isLoggedIn(): Boolean
    suspend fun getAuthToken(): String?
}
