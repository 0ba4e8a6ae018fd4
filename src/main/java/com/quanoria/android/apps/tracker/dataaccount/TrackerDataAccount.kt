package com.quanoria.android.apps.tracker.dataaccount

import accountmodel.Account
import kotlinx.coroutines.flow.StateFlow

/** The signed-in account as the app's screens read it; [AccountRepository] is the one that holds it. */
interface TrackerDataAccount {
    fun observeAccount(): StateFlow<Account?>
}
