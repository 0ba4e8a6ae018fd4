package com.quanoria.android.apps.billing.lib.android.model.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.quanoria.android.apps.billing.lib.android.model.invitation.InvitationManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.Priority
import com.quanoria.android.apps.recommendation.lib.android.RecommendationCheck
import kotlinx.coroutines.launch
import preferences.buildDefaultPreferenceStore
import trip.TripSummaryLayout

/**
 * The billing library: the user's valid subscriptions as the store last reported them. The
 * premium flag is kept across starts, so it is known at once on the next start; it is refreshed
 * from the store when the manager is created and on each purchase update, which [purchaseListeners]
 * are told of. [callback] is the app's billing callback, kept for its screens. While unpaid, an app
 * start may open the premium invitation ([invitationManager], as its throttle allows).
 */
class BillingManager(val callback: Any?) : TripSummaryLayout {
    val purchaseListeners: MutableSet<TripSummaryLayout> = mutableSetOf()
    private val lifecycle = requireNotNull(LifecycleManagerImpl.instance)
    private val store = buildDefaultPreferenceStore(lifecycle.localizedContext, "billing-lib-android")
    val billingHelper = BillingHelperImpl(lifecycle.localizedContext, this)
    val invitationManager = InvitationManagerImpl()

    // Held here: the lifecycle manager holds its app start listeners weakly.
    private val invitationAtStart = RecommendationCheck(this, 2)

    val isPremium: Boolean
        get() = store.current()[premiumKey] ?: false

    init {
        lifecycle.registerAppStartListener(invitationAtStart, Priority(0.3))
        lifecycle.processLifecycleOwner.lifecycleScope.launch { onPurchasesUpdated(billingHelper.getPurchases()) }
    }

    override fun onPurchasesUpdated(purchases: Result<List<Purchase>>) {
        // A failed query keeps the last known state.
        purchases.onSuccess { valid -> store.edit { it[premiumKey] = valid.isNotEmpty() } }
        purchaseListeners.forEach { it.onPurchasesUpdated(purchases) }
    }

    companion object {
        private val premiumKey = booleanPreferencesKey("isPremium")

        @JvmField
        var instance: BillingManager? = null
    }
}
