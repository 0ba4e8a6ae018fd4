package trip

import com.android.billingclient.api.Purchase

/** Told of the user's valid purchases each time the store reports a change. */
interface TripSummaryLayout {
    fun onPurchasesUpdated(purchases: Result<List<Purchase>>)
}
