/*
 * Enumerates the two subscription billing periods: monthly and annual.
 */
package com.quanoria.android.apps.billing.lib.android.model.data

enum class MSubscriptionType {
    Monthly,
    Annual
}
