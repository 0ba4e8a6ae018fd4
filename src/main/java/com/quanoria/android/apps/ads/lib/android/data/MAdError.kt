/*
 * Wraps an AdError in a throwable Error that also exposes it through AdErrorHolder. The message
 * includes its code, message, domain and, when present, a nested cause.
 */
package com.quanoria.android.apps.ads.lib.android.data

import errors.AdErrorHolder

import com.google.android.gms.ads.AdError

/**
 * A non-null cause is wrapped in a new MAdError, and the generated data class toString of that
 * wrapper goes into the message; a null cause prints as null.
 */
internal data class MAdError(override val adError: AdError) : Error(
    "AdError(" +
            "Code=${adError.code}, " +
            "Message=${adError.message}, " +
            "Domain=${adError.domain}, " +
            "Cause=${adError.cause?.run { MAdError(this) }})"
), AdErrorHolder
