package com.quanoria.android.apps.roomtrip.dao

/** The billing library's instance as the open-premium callback names it: it opens the premium screen. */
typealias PremiumLauncher = LinearInterpolator
