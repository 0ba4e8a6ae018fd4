package com.quanoria.android.apps.tracker.dataaccount

import accountmodel.Account
import accountmodel.DeleteRequestData
import androidx.datastore.preferences.core.edit
import com.alnebex.networkuniprosoft.AccountData
import com.alnebex.networkuniprosoft.AccountDataSource
import com.alnebex.networkuniprosoft.AuthenticationInfoImpl.Companion.AUTH_TOKEN
import com.quanoria.android.apps.datatrip.TripStateSource
import com.quanoria.android.apps.tracker.coredatastore.TripDataStore
import com.quanoria.android.apps.tracker.coredatastore.TripPreferenceKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.Result

/**
 * The signed-in account: signing in or registering keeps the session's token (which
 * AuthenticationInfoImpl hands to every request) and the user's id in the settings store, and
 * the profile in [observeAccount]; signing out clears them.
 */
class AccountRepository(
    private val dataSource: AccountDataSource,
    private val tripDataStore: TripDataStore,
    private val tripState: TripStateSource,
) : TrackerDataAccount {
    private val account = MutableStateFlow<Account?>(null)

    override fun observeAccount(): StateFlow<Account?> = account

    suspend fun login(email: String, password: String): Result<Account?> = signIn(dataSource.login(email, password))

    suspend fun register(password: String, account: Account): Result<Account?> =
        signIn(dataSource.register(password, account))

    /** Asks the backend to send a password reset to [email]. */
    suspend fun resetPassword(email: String): Result<Unit> = dataSource.resetPassword(email)

    /** Reads the profile from the backend. */
    suspend fun refresh(): Result<Account?> = dataSource.get().also { if (it is Result.Success) account.value = it.value }

    suspend fun update(profile: Account): Result<Unit> =
        dataSource.modify(profile).also { if (it is Result.Success) account.value = profile }

    /** Uploads the picture at [imagePath] as the profile's photo, then reads the profile with its address. */
    suspend fun uploadPhoto(imagePath: String): Result<Account?> = when (val upload = dataSource.uploadPhoto(imagePath)) {
        is Result.Error -> upload
        is Result.Success -> refresh()
    }

    /** Asks the backend to delete the signed-in user's data; the answer is its message. */
    suspend fun requestDeletion(): Result<String?> =
        dataSource.removeAccountData(DeleteRequestData(account.value?.id.toString()))

    suspend fun logout() {
        tripDataStore.dataStore.edit {
            it.remove(AUTH_TOKEN)
            it.remove(TripPreferenceKeys.USER_ID)
        }
        account.value = null
    }

    private suspend fun signIn(result: Result<AccountData?>): Result<Account?> = when (result) {
        is Result.Error -> result
        is Result.Success -> {
            val session = result.value
            if (session != null) {
                tripDataStore.dataStore.edit {
                    it[AUTH_TOKEN] = session.token
                    session.account?.id?.let { id -> it[TripPreferenceKeys.USER_ID] = id }
                }
            }
            account.value = session?.account
            Result.Success(session?.account)
        }
    }
}
