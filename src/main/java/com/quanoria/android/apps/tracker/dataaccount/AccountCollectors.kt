package com.quanoria.android.apps.tracker.dataaccount

import kotlinx.coroutines.flow.FlowCollector

/** Maps each value of the source to the account signed in at that time (null when signed out). */
class AccountValueCollector(
    private val downstream: FlowCollector<Any?>,
    private val account: TrackerDataAccount,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(account.observeAccount().value)
}

/** Maps each value of the source to whether an account is signed in at that time. */
class AccountChangeCollector(
    private val downstream: FlowCollector<Any?>,
    private val account: TrackerDataAccount,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(account.observeAccount().value != null)
}
