/*
 * Gson model holding a single "detail" string from a response.
 */
package com.quanoria.android.apps.tracker.corenetwork.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiInfo(

    @SerializedName("detail")
    val detail: String,

)
