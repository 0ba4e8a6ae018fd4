package subscription

import com.android.billingclient.api.Purchase

/** A subscription the user holds, with the store's purchase behind it. */
data class ActiveSubscription(val purchase: Purchase)
