/*
 * Gson request and response bodies of the account API. @Keep keeps the classes and their fields
 * through shrinking. Every field's JSON name comes from @SerializedName, so a Kotlin property can
 * be renamed but its JSON name cannot.
 */
package com.alnebex.networkuniprosoft.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The login body carries username and password_confirm as well as email and password, and all four
 * are non-null.
 */
@Keep
data class NetworkLoginData(
    @SerializedName("email") val email: String,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("password_confirm") val passwordConfirm: String,
)

/**
 * The registration body; last_name is its only nullable field, so a one-word name can be sent
 * without a last name.
 */
@Keep
data class NetworkRegularRegistrationData(
    @SerializedName("application_type") val applicationType: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("password_confirm") val passwordConfirm: String,
)

/** A Google or Facebook sign-in token. */
@Keep
data class NetworkTokenData(
    @SerializedName("token") val token: String,
)

/** What a login or registration answers: the backend's token and the user. */
@Keep
data class NetworkLoginResponseData(
    @SerializedName("token") val token: String?,
    @SerializedName("user") val user: NetworkUser?,
)

/**
 * The user as GET and PATCH carry it. toData reads the email from username, and gender and dob
 * stay raw strings for toData to match and parse.
 */
@Keep
data class NetworkUser(
    @SerializedName("id") val id: Long?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("username") val userName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("weight") val weight: Float?,
    @SerializedName("height") val height: Float?,
)

/** Strava's authorisation start: the backend's request token, which is the URL to open. */
@Keep
data class NetworkStravaCallbackUrl(
    @SerializedName("request_token") val requestToken: String,
)

/**
 * connected is a non-null Boolean, while the Strava user id may be absent.
 */
@Keep
data class NetworkStravaUser(
    @SerializedName("strava_user_id") val stravaUserId: String?,
    @SerializedName("connected") val connected: Boolean,
)

/** Garmin's authorisation start: the user token that Garmin's confirm page takes. */
@Keep
data class NetworkGarminCallbackUrl(
    @SerializedName("callback_url") val callbackUrl: String?,
    @SerializedName("user_token") val userToken: String?,
)

/**
 * Both fields are nullable, so an answer without a Garmin user still parses.
 */
@Keep
data class NetworkGarminUser(
    @SerializedName("garmin_user_id") val garminUserId: String?,
    @SerializedName("user_token") val userToken: String?,
)

/**
 * The body of deleteRequest: the id and the app, both required.
 */
@Keep
data class NetworkWriteDeleteRequest(
    @SerializedName("id") val id: String,
    @SerializedName("app") val app: String,
)

/** What a delete request answers. */
@Keep
data class NetworkReadDeleteRequest(
    @SerializedName("app") val app: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("string_response") val stringResponse: String?,
)
