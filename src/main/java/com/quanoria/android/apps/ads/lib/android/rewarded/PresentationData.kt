package com.quanoria.android.apps.ads.lib.android.rewarded

import app.callbacks.ActionCallback

/**
 * One show request. The key may be null, and completion receives the outcome.
 */
data class PresentationData(
    val key: String?,
    val withAskDialog: Boolean,
    val withSuccessDialog: Boolean,
    val completion: ActionCallback,
)
