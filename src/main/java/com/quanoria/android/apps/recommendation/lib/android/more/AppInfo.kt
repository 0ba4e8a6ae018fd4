package com.quanoria.android.apps.recommendation.lib.android.more

import kotlinx.serialization.Serializable

/** An app the more-apps list recommends: its name, description, store rating (none while new) and icon address without its scheme. */
@Serializable
data class AppInfo(
    val name: String,
    val description: String,
    val rating: Float?,
    val iconUrl: String,
)
