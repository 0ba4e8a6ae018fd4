package com.quanoria.android.apps.tracker.dataaccount

/** The shell's name for the account that it hands the account route (the route casts it to [TrackerDataAccount]). */
typealias ScopedAccountRepository = TrackerDataAccount
