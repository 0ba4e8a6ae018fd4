/*
 * Holds the options and completion callback for one rewarded presentation.
 */
package com.quanoria.android.apps.ads.lib.android.rewarded

data class PresentationData(
    val key: String?,
    val withAskDialog: Boolean,
    val withSuccessDialog: Boolean,
    @JvmField val completion: (Any) -> Unit,
)
