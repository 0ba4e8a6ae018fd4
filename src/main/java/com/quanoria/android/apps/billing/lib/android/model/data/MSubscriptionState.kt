/*
 * Enumerates four subscription states, from purchased to purchase available.
 */
package com.quanoria.android.apps.billing.lib.android.model.data

enum class MSubscriptionState {
    Purchased,
    ChangePlanAvailable,
    FreeTrialAvailable,
    PurchaseAvailable
}
