/*
 * Map source record whose class and fields are kept by @Keep through code shrinking.
 */
package com.quanoria.android.apps.networkmap.model

import androidx.annotation.Keep
import w8.b_2

@Keep
data class NetworkMapSource(
    @b_2("id")
    val id: Long,
    @b_2("url")
    val url: String,
    @b_2("priority")
    val priority: Int
)
