/*
 * Owns one billing client and connects it only when asked. getBillingClient starts a connection if
 * the client isn't ready, suspends until setup finishes, and fails unless the response code is OK.
 * Purchase updates reported by the client go to the helper.
 */
package com.quanoria.android.apps.billing.lib.android.model.core

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PlayStoreStandIn
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The connection to the store's billing service, made on first use and again after it is lost.
 * The Play store isn't here: the client is PlayStoreStandIn's.
 */
class PhotoDataKt(context: Context, private val helper: BillingHelperImpl) {
    private val client: BillingClient = PlayStoreStandIn.newClient(context) { result, _ ->
        @Suppress("CAST_NEVER_SUCCEEDS")
        helper.onPurchasesUpdated(result as H2.i)
    }

    suspend fun getBillingClient(): Result<H2.c_2> = runCatching {
        // A lost connection leaves isReady false, so the next call connects again; the disconnect
        // callback itself does nothing.
        if (!client.isReady) {
            val result = suspendCoroutine { continuation ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) = continuation.resume(result)
                    override fun onBillingServiceDisconnected() {}
                })
            }
            // Any response code other than OK becomes a failure carrying the store's debug
            // message, and the client isn't returned.
            check(result.responseCode == BillingClient.BillingResponseCode.OK) { "Billing unavailable: ${result.debugMessage}" }
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        client as H2.c_2
    }
}
