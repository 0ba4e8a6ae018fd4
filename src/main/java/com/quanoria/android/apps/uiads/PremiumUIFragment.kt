package com.quanoria.android.apps.uiads

import com.quanoria.android.apps.billing.lib.android.ui.main.BillingFragment

/** The premium offer's fragment, which the billing module holds as [BillingFragment]. */
typealias PremiumUIFragment = BillingFragment
