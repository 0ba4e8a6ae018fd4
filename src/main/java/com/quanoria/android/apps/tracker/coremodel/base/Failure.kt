package com.quanoria.android.apps.tracker.coremodel.base

/**
 * Why a data operation failed. Failures are throwables so they can travel in a kotlin Result and
 * be matched by type.
 */
sealed class Failure : Exception() {
    /** No network was available for a call that needs it. */
    object NetworkConnection : Failure()

    object UnknownFailure : Failure()
}

/** Failures shared by the server-backed sources. */
sealed class CommonFailure : Failure() {
    object NotFound : CommonFailure()

    object ServerError : CommonFailure()

    /** A Google service (sign-in, Play services) reported an error. */
    object GoogleError : CommonFailure()
}
