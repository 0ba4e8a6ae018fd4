package com.quanoria.android.apps.tracker.coredatastore

/** The signed-in account's part of the app's settings. */
interface DataStore2 {

    /** The signed-in user's id, or null when no one is signed in. */
    suspend fun getUserId(): Long?
}
