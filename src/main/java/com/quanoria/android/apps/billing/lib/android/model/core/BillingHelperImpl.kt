package com.quanoria.android.apps.billing.lib.android.model.core

import H2.i
import H2.l_2
import H2.p
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.G_2
import androidx.lifecycle.lifecycleScope
import catalog.Products
import com.android.billingclient.api.Purchase
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.osmdroid.tileprovider.modules.b_2
import org.osmdroid.tileprovider.modules.c_2
import subscription.ActiveSubscription
import trip.TripSummaryLayout
import validation.PurchaseValidator

/*
 * Runs the subscription billing calls against the billing client.
 */
class BillingHelperImpl(
    context: Context,
    private val listener: TripSummaryLayout,
) {
    /**
     * [clientRepository] provides the connected billing client.
     */
    private val clientRepository = PhotoDataKt(context, this)

    /**
     * [validator] used to filter the purchases returned by Google Play
     */
    private val validator = PurchaseValidator(29)

    /**
     * Confirm to Google Play that the user has been granted access to the product and
     * it does not
     * need to be refunded.
     *
     * @param purchase a valid purchased [Purchase]
     */
    suspend fun acknowledgePurchase(purchase: Purchase) = runCatching {
        // Only purchases passing c_2.f that report "acknowledged" as false are acknowledged; a
        // missing field defaults to true, so such purchases are skipped and the call succeeds with
        // no request sent.
        if (c_2.f(purchase) && !purchase.c.optBoolean("acknowledged", true)) {
            // A failed connection is rethrown here and ends up as the failure value of this call's
            // Result.
            val client = clientRepository.getBillingClient().getOrThrow()
            val json = purchase.c
            // The token is read from "token", falling back to "purchaseToken" when that key is
            // absent.
            val token = json.optString("token", json.optString("purchaseToken"))
            if (token == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val params = H2.a_2(0)
            params.H = token
            // The listener completes the deferred with the billing result.
            val deferred = CompletableDeferred<i>()
            val responseListener = H2.d_2()
            responseListener.a = deferred
            client.a(params, responseListener)
            c_2.s(deferred.await())
        }
    }

    /**
     * Queries the product details from Google Play, returns a list of available subscriptions
     * and their details.
     *
     * @return A list of ProductDetails
     */
    suspend fun getProductDetailsList() = runCatching {
        val client = clientRepository.getBillingClient().getOrThrow()
        // One query entry per catalog subscription ID, all of type "subs", so the result count can
        // be compared with the catalog below.
        val productList = Products.subscriptions.map { product ->
            val productBuilder = p()
            productBuilder.a = product
            productBuilder.b = "subs"
            productBuilder.a()
        }
        val paramsBuilder = A.b_2(22, false)
        paramsBuilder.c0(productList)
        if (paramsBuilder.H == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = A.u_2(paramsBuilder)
        // The listener completes the deferred with the query result.
        val deferred = CompletableDeferred<H2.n_2>()
        val responseListener = A.b_2(21, false)
        responseListener.H = deferred
        client.d(params, responseListener)
        val detailsResult = deferred.await()
        c_2.s(detailsResult.a)
        detailsResult.b
            .also { productDetailsList ->
                check(productDetailsList.size == Products.subscriptions.size) {
                    "productList size does not match dataSet size"
                }
            }
    }

    /**
     * Retrieves purchases from Google Play
     *
     * @return a list of valid subscription purchases
     */
    suspend fun getPurchases() = runCatching {
        val base = clientRepository.getBillingClient().getOrThrow()
        val paramsBuilder = H2.a_2(2)
        paramsBuilder.H = "subs"
        val purchasesResult = base.z(D.b_2(paramsBuilder))
        c_2.s(purchasesResult.a)
        val purchases = purchasesResult.b
            .toList()
            .filter { c_2.m(it, validator) }
        purchases
    }

    /**
     * Attach as the purchase callback, launch a purchase flow in response to a user action.
     *
     * @param activity context of the app
     * @param productDetails the product to purchase
     * @param offerDetails The offer for this token. This needs be filled out correctly.
     * @param toBeDeleted the subscription whose purchase is replaced, or null
     * @return the outcome encapsulated in [Result]
     */
    suspend fun showBillingFlow(
        activity: G_2,
        productDetails: H2.m_2,
        offerDetails: l_2,
        toBeDeleted: ActiveSubscription?,
    ) = runCatching {
        val client = clientRepository.getBillingClient().getOrThrow()
        val productParamsBuilder = m6.h_2(25, false)
        productParamsBuilder.H = productDetails
        val oneTimeOffer = productDetails.a()
        if (oneTimeOffer != null) {
            val oneTimeOfferToken = oneTimeOffer.a
            if (oneTimeOfferToken != null) {
                productParamsBuilder.L_3 = oneTimeOfferToken
            }
        }
        val offerToken = offerDetails.c
        // A null or empty offer token fails the flow with IllegalArgumentException before any
        // purchase screen is launched.
        require(!TextUtils.isEmpty(offerToken)) { "offerToken can not be empty" }
        // The subscription offer token always replaces any one-time offer token set above.
        productParamsBuilder.L_3 = offerToken
        val builtDetails = productParamsBuilder.H as H2.m_2?
            ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        if (builtDetails.h != null && offerToken == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        val productParamsList = b_2.A(H2.e_2(productParamsBuilder))

        val flowParamsBuilder = m6.h_2(24, false)
        val defaultUpdateBuilder = H2.f_2()
        defaultUpdateBuilder.c = true
        // Default update parameters, replaced below when an existing subscription is being
        // replaced.
        flowParamsBuilder.L_3 = defaultUpdateBuilder
        flowParamsBuilder.H = ArrayList(productParamsList)

        val oldPurchase = toBeDeleted?.purchase
        if (oldPurchase != null) {
            val json = oldPurchase.c
            val oldPurchaseToken = json.optString("token", json.optString("purchaseToken"))
            // Only the old purchase token is passed, never an original external transaction id.
            val externalTransactionId: String? = null
            val hasOldPurchase =
                !TextUtils.isEmpty(oldPurchaseToken) || !TextUtils.isEmpty(externalTransactionId)
            val noExternalId = TextUtils.isEmpty(externalTransactionId)
            if (hasOldPurchase && !noExternalId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            // With no external id, replacing a subscription whose purchase has no token fails with
            // IllegalArgumentException.
            if (!hasOldPurchase && noExternalId) {
                throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            }
            val updateParams = H2.a_2(1)
            updateParams.H = oldPurchaseToken
            val updateBuilder = H2.f_2()
            updateBuilder.b = updateParams.H
            flowParamsBuilder.L_3 = updateBuilder
        }
        c_2.s(client.c(activity, flowParamsBuilder.A()))
    }

    fun onPurchasesUpdated(result: i) {
        // 0: the update succeeded
        if (result.a == 0) {
            // This runs outside runCatching, so a missing lifecycle manager instance throws
            // IllegalStateException to the billing callback.
            val host = requireNotNull(LifecycleManagerImpl.instance)
            // The refresh runs in the process lifecycle scope, and the listener gets the Result
            // whether getPurchases succeeded or failed.
            host.processLifecycleOwner.lifecycleScope.launch {
                listener.onPurchasesUpdated(getPurchases())
            }
        }
    }
}
