package com.quanoria.android.apps.datatrip

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user has bought premium, as billing last reported it. */
class BillingRepository {
    private val premiumState = MutableStateFlow(false)
    val premium: StateFlow<Boolean> = premiumState

    fun setPremium(premium: Boolean) {
        premiumState.value = premium
    }
}
