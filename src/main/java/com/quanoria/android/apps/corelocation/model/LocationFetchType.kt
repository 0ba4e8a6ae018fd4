package com.quanoria.android.apps.corelocation.model

/** How often and how precisely locations are fetched; the stored GPS interval is its index. */
enum class LocationFetchType { HIGH_ACCURACY, BALANCED, POWER_SAVE }
