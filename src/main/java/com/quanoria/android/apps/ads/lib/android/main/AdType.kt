package com.quanoria.android.apps.ads.lib.android.main

/** The ad network that requests go to. */
enum class AdType { Admob, AdManager }
