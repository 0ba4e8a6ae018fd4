package feature

/** A feature that premium unlocks, as the billing library describes it. */
typealias PremiumFeature = com.quanoria.android.apps.billing.lib.android.model.data.MFeature
