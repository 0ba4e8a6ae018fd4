/*
 * Gson model of a JSON error body. Every field is nullable because Gson leaves missing keys as
 * null.
 */
package com.quanoria.android.apps.tracker.corenetwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiError(

    @SerializedName("code")
    val code: Int?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("message")
    val message: String?,
)
