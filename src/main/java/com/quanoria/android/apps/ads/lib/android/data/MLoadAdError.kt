/*
 * Wraps a LoadAdError as an Error that exposes it through AdErrorHolder. The message uses the
 * AdLoadError prefix, and any cause is rendered through MAdError.
 */
package com.quanoria.android.apps.ads.lib.android.data

import errors.AdErrorHolder

import com.google.android.gms.ads.LoadAdError

internal data class MLoadAdError(override val adError: LoadAdError) : Error(
    "AdLoadError(" +
            "Code=${adError.code}, " +
            "Message=${adError.message}, " +
            "Domain=${adError.domain}, " +
            "Cause=${adError.cause?.run { MAdError(this) }})"
), AdErrorHolder
