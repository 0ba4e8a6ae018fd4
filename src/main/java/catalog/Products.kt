package catalog

import com.quanoria.android.apps.billing.lib.android.model.data.MSubscriptionType

/** The store's subscription products: one per subscription type, named after it ("monthly", "annual"). */
object Products {
    val subscriptions: List<String> = MSubscriptionType.entries.map { it.name.lowercase() }
}
