package com.quanoria.android.apps.ads.lib.android.blocker

import app.callbacks.UtilityCallback

/**
 * The user blocker's settings: whether the app is blocked while ads may not be requested
 * ([shouldBlockUserIfNoConsent]), and the callback that the blocker's premium button runs to
 * unblock (the config's open-premium callback); with none, the button tells that the app has no
 * premium option.
 */
class BlockerConfig(
    val shouldBlockUserIfNoConsent: Boolean,
    @JvmField val unblockCallback: UtilityCallback?,
)
