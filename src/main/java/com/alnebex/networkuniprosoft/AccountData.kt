package com.alnebex.networkuniprosoft

import accountmodel.Account
import com.alnebex.networkuniprosoft.model.NetworkLoginResponseData
import com.alnebex.networkuniprosoft.model.NetworkUser
import com.quanoria.android.apps.tracker.coremodel.user.Gender
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition

/** A signed-in session: the backend's token and the user's profile. */
data class AccountData(val token: String, val account: Account?)

/** The page to open to link a Strava or Garmin account. */
data class CallbackData(val url: String) {
    companion object {
        fun create(userToken: String) = CallbackData("https://connect.garmin.com/oauthConfirm?oauth_token=$userToken")
    }
}

/** A login answer without a body or a token is no session. */
fun NetworkLoginResponseData?.toData(): AccountData? = this?.token?.let { AccountData(it, user.toData()) }

fun NetworkUser?.toData(): Account? = if (this == null) null else Account(
    id = id,
    firstName = firstName,
    lastName = lastName,
    email = userName,
    gender = Gender.entries.firstOrNull { it.value == gender },
    birthday = dob?.let { ISO8601Utils.parse(it, ParsePosition(0)) },
    photoUrl = photoUrl,
    weight = weight,
    height = height,
)
