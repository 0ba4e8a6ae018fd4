package com.quanoria.android.apps.billing.lib.android.model.core

import base.PurchaseStateListener
import callbacks.BillingCallbackWrapper

/**
 * The billing library, set up once at app start. Play Billing isn't served here: no purchase is
 * ever reported, so the user stays unpaid.
 */
class BillingManager(val callback: BillingCallbackWrapper) {
    val purchaseListeners = mutableListOf<PurchaseStateListener>()

    /** Whether a premium purchase was reported; none is here, so it stays false. */
    var premium = false

    companion object {
        @JvmField
        var instance: BillingManager? = null
    }
}
