package validation

import catalog.Products
import com.android.billingclient.api.Purchase

/** Keeps the store's purchases that grant premium: paid for (not pending), of a catalog product. */
class PurchaseValidator(@Suppress("UNUSED_PARAMETER") kind: Int) {
    fun accepts(purchase: Purchase): Boolean =
        purchase.purchaseState == 1 && purchase.products.any { it in Products.subscriptions }
}
