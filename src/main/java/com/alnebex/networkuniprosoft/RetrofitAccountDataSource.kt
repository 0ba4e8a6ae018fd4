/*
 * Wraps an account service API behind AccountDataSource. It covers email login and registration,
 * Google and Facebook token login, reading and updating the profile, photo upload, Strava and
 * Garmin link management, and account-data deletion requests. Every public method first calls
 * isNetworkAvailable; with no connected network it returns Result.Error(Failure.NetworkConnection)
 * without touching the API. Otherwise it builds a network model, passes the API call to the
 * inherited request helper, and supplies a lambda that turns the response body into the returned
 * value.
 */
package com.alnebex.networkuniprosoft

import accountmodel.Account
import accountmodel.DeleteRequestData
import android.content.Context
import android.net.ConnectivityManager
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.quanoria.android.apps.tracker.corenetwork.BaseApiDataSource
import com.alnebex.networkuniprosoft.model.NetworkLoginData
import com.alnebex.networkuniprosoft.model.NetworkRegularRegistrationData
import com.alnebex.networkuniprosoft.model.NetworkTokenData
import com.alnebex.networkuniprosoft.model.NetworkUser
import com.alnebex.networkuniprosoft.model.NetworkWriteDeleteRequest
import org.osmdroid.tileprovider.modules.c_2
import result.Result

class RetrofitAccountDataSource(
    private val api: AccountApi,
    private val context: Context
) : BaseApiDataSource(), AccountDataSource {

    /**
     * Sent with registration, password reset, the Strava and Garmin calls and deletion requests,
     * so each of those requests carries the same application type.
     */
    private val applicationType = "bike"

    override suspend fun login(email: String, password: String): Result<AccountData?> =
        if (isNetworkAvailable()) {
            // The email fills both of the first two slots and the password both of the last two,
            // so NetworkLoginData receives each value twice.
            with(NetworkLoginData(email, email, password, password)) {
                request(api.loginRegular(this)) { it.toData() }
            }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun resetPassword(email: String): Result<Unit> =
        if (isNetworkAvailable()) {
            // The empty lambda maps the response to Unit, so any body is dropped and only the
            // success or failure of the call reaches the caller; the other Unit-returning methods
            // work the same way.
            request(api.resetPassword(email, applicationType)) {}
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun register(password: String, account: Account): Result<AccountData?> =
        if (isNetworkAvailable()) {
            // A null firstName or email becomes an empty string, while lastName passes through
            // unchanged; the email also serves as the username, and the password as its own
            // confirmation.
            val registerData = account.run {
                NetworkRegularRegistrationData(
                    applicationType = applicationType,
                    firstName = firstName ?: "",
                    lastName = lastName,
                    email = email ?: "",
                    username = email ?: "",
                    password = password,
                    passwordConfirm = password
                )
            }
            request(api.registerRegular(registerData)) { it.toData() }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun googleLogin(token: String): Result<AccountData?> =
        if (isNetworkAvailable()) {
            request(api.loginGoogle(NetworkTokenData(token))) { it.toData() }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun facebookLogin(token: String): Result<AccountData?> =
        if (isNetworkAvailable()) {
            request(api.loginFacebook(NetworkTokenData(token))) { it.toData() }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun get(): Result<Account?> =
        if (isNetworkAvailable()) {
            request(api.getAccount()) { it.toData() }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun modify(account: Account): Result<Unit> =
        if (isNetworkAvailable()) {
            request(
                api.updateAccount(
                    with(account) {
                        // Nullable profile fields are copied as they are; gender is sent as its
                        // value, and dob is produced only when a birthday is set, so a null
                        // birthday gives a null dob.
                        NetworkUser(
                            id = id,
                            firstName = firstName,
                            lastName = lastName,
                            userName = email,
                            gender = gender?.value,
                            dob = birthday?.let { c_2.v(it, true) },
                            photoUrl = photoUrl,
                            weight = weight,
                            height = height
                        )
                    }
                )
            ) {}
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun uploadPhoto(imagePath: String): Result<Unit> =
        if (isNetworkAvailable()) {
            // A failed image part is returned directly as the result, and the upload endpoint is
            // called only with a Success value.
            when (val imagePart = buildImagePart(imagePath)) {
                is Result.Error -> imagePart
                is Result.Success -> request(api.uploadProfilePicture(imagePart.value)) {}
            }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun generateStravaCallbackUrl(): Result<CallbackData> =
        if (isNetworkAvailable()) {
            // The response body is asserted non-null, and its requestToken is wrapped in
            // CallbackData.
            request(api.stravaCallbackUrl(applicationType)) { CallbackData(it!!.requestToken) }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun generateGarminCallbackUrl(): Result<CallbackData> =
        if (isNetworkAvailable()) {
            request(api.garminCallbackUrl(applicationType)) {
                // A missing userToken is replaced by an empty string before CallbackData.create
                // receives it.
                CallbackData.create(it!!.userToken ?: "")
            }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun isStravaUserConnected(): Result<Boolean> =
        if (isNetworkAvailable()) {
            // Strava's connection state comes straight from the connected flag in the response
            // body.
            request(api.getStravaUser(applicationType)) { it!!.connected }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun isGarminUserConnected(): Result<Boolean> =
        if (isNetworkAvailable()) {
            // Garmin has no such flag, so the user counts as connected only when the returned
            // userToken is neither null nor empty.
            request(api.getGarminUser(applicationType)) { !it!!.userToken.isNullOrEmpty() }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun removeStravaUser(): Result<Unit> =
        if (isNetworkAvailable()) {
            request(api.deleteStravaUser(applicationType)) {}
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun removeGarminUser(): Result<Unit> =
        if (isNetworkAvailable()) {
            request(api.deleteGarminUser(applicationType)) {}
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    override suspend fun removeAccountData(request: DeleteRequestData): Result<String?> =
        if (isNetworkAvailable()) {
            val networkRequestData = NetworkWriteDeleteRequest(request.id, applicationType)
            // The parameter named request shadows the inherited request method, so this.request is
            // needed to reach the helper; the deletion endpoint is passed to the API call as an
            // explicit URL argument.
            this.request(api.deleteRequest("https://deleterequest.example/api/delete-request/", networkRequestData)) {
                // The body's stringResponse, which may be null, becomes the success value.
                it!!.stringResponse
            }
        } else {
            Result.Error(Failure.NetworkConnection)
        }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo counts as unavailable, and so does a network that exists but is
        // not connected.
        return connectivityManager.activeNetworkInfo?.isConnected ?: false
    }
}
