/*
 * Declares the account operations the app calls; each is a suspend function whose outcome is
 * wrapped in a Result. The four sign-in and registration calls give an AccountData that may be
 * null, as toData yields for an answer without a token. The Strava and Garmin calls come in
 * parallel pairs: callback URL, connection check and removal.
 */
package com.alnebex.networkuniprosoft

import accountmodel.Account
import accountmodel.DeleteRequestData
import result.Result

/** The backend account: sign-in, profile, and the Strava and Garmin links. */
interface AccountDataSource {
    suspend fun login(email: String, password: String): Result<AccountData?>
    suspend fun resetPassword(email: String): Result<Unit>
    suspend fun register(password: String, account: Account): Result<AccountData?>
    suspend fun googleLogin(token: String): Result<AccountData?>
    suspend fun facebookLogin(token: String): Result<AccountData?>
    suspend fun get(): Result<Account?>
    suspend fun modify(account: Account): Result<Unit>
    suspend fun uploadPhoto(imagePath: String): Result<Unit>
    suspend fun generateStravaCallbackUrl(): Result<CallbackData>
    suspend fun generateGarminCallbackUrl(): Result<CallbackData>
    suspend fun isStravaUserConnected(): Result<Boolean>
    suspend fun isGarminUserConnected(): Result<Boolean>
    suspend fun removeStravaUser(): Result<Unit>
    suspend fun removeGarminUser(): Result<Unit>
    suspend fun removeAccountData(request: DeleteRequestData): Result<String?>
}
