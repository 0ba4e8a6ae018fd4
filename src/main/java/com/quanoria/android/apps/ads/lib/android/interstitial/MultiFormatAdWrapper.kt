/*
 * Wraps one loaded full-screen ad of any of four kinds behind AdLoadResult, and fixes its format
 * and cache lifetime when it is constructed. getResponseInfo and show both dispatch on the stored
 * object's runtime type in a fixed order and then work with that kind's client object. Any
 * RemoteException is logged through c6.d_2.i instead of being propagated. The last branch of each
 * dispatch casts without a check, relying on the constructors having limited ad to the four
 * handled types.
 */
package com.quanoria.android.apps.ads.lib.android.interstitial

import A6.T0_2
import A6.W0_2
import A6.X_2
import A6.f_2
import Aa.j_2
import T5.o
import android.os.IInterface as a0
import app.ads.client.ResponseInfoProxy as Y_2
import Z5.p
import android.os.RemoteException
import androidx.fragment.app.FragmentActivity
import com.quanoria.android.apps.ads.lib.android.base.AdEventForwarder
import com.quanoria.android.apps.ads.lib.android.base.AdLoadResult
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.interstitial.rewarded.RewardedCallbackHolder
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class MultiFormatAdWrapper : AdLoadResult {
    /**
     * Held as Any and narrowed by type checks on every call; the constructor that set it also
     * decided format and cacheDuration.
     */
    private val ad: Any
    private val cacheDuration: Duration
    private val format: AdFormat

    /**
     * Returns o wrapping the response-info interface read from the ad's client. It passes null to
     * o when the client is null or the read throws RemoteException, so callers get an o in both
     * cases.
     */
    override fun getResponseInfo(): o {
        val ad = this.ad
        val rewardedAd = ad as? T0_2
        if (rewardedAd != null) {
            var responseInfo: a0? = null
            try {
                val client = rewardedAd.a
                if (client != null) {
                    responseInfo = client.d()
                }
            } catch (e: RemoteException) {
                c6.d_2.i(e)
            }
            return o(responseInfo)
        }
        val rewardedInterstitialAd = ad as? W0_2
        if (rewardedInterstitialAd != null) {
            var responseInfo: a0? = null
            try {
                val client = rewardedInterstitialAd.a
                if (client != null) {
                    responseInfo = client.d()
                }
            } catch (e: RemoteException) {
                c6.d_2.i(e)
            }
            return o(responseInfo)
        }
        val interstitialAd = ad as? d6.a_2
        if (interstitialAd != null) {
            // The client is read from X_2.c, so this branch requires the d6.a_2 ad to also be an
            // X_2 instance; otherwise the cast throws ClassCastException.
            val interstitialImpl = interstitialAd as X_2
            var responseInfo: a0? = null
            try {
                val client = interstitialImpl.c
                if (client != null) {
                    responseInfo = client.c()
                }
            } catch (e: RemoteException) {
                c6.d_2.i(e)
            }
            return o(responseInfo)
        }
        // Reached only when the three checks above fail. The unchecked cast throws
        // ClassCastException for any type that the constructors do not accept.
        val appOpenAd = ad as f_2
        var responseInfo: a0? = null
        try {
            // Reads the response info binder over IPC and wraps it in a local proxy if needed.
            val client = appOpenAd.a
            val parcel = client.R0(client.P0(), 5)
            val binder = parcel.readStrongBinder()
            val proxy: a0?
            if (binder == null) {
                proxy = null
            } else {
                // queryLocalInterface returns the in-process object when the binder was created in
                // this process under that descriptor. In that case it is used directly, and Y_2 is
                // built only for a binder from another process.
                val localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo")
                proxy = if (localInterface is a0) localInterface else Y_2(binder)
            }
            // The binder is read before the parcel is recycled, because a recycled parcel must not
            // be read again.
            parcel.recycle()
            responseInfo = proxy
        } catch (e: RemoteException) {
            c6.d_2.i(e)
        }
        return o(responseInfo)
    }

    override fun getCacheDuration(): Duration {
        return this.cacheDuration
    }

    override fun getFormat(): AdFormat {
        return this.format
    }

    /**
     * Attaches listener and fullscreenCallback to the ad's callback objects and then hands the
     * activity to the client. In the two rewarded branches, a null client makes the method return
     * without contacting the client at all.
     */
    override fun show(activity: FragmentActivity, listener: AdEventForwarder, fullscreenCallback: j_2) {
        val ad = this.ad
        val rewardedAd = ad as? T0_2
        if (rewardedAd != null) {
            val callbacks = rewardedAd.c
            callbacks.g = listener
            // The holder's second argument is 1 in this T0_2 branch and 0 in the W0_2 branch. Both
            // callback fields are set before the callbacks object is passed to the client below.
            callbacks.h = RewardedCallbackHolder(fullscreenCallback, 1)
            val client = rewardedAd.a
            if (client != null) {
                try {
                    client.L0(callbacks)
                    // L0 receives the callbacks before J receives the activity wrapped by y6.b_2,
                    // the same order as in the W0_2 branch.
                    client.J(y6.b_2(activity))
                } catch (e: RemoteException) {
                    c6.d_2.i(e)
                }
            }
            return
        }
        val rewardedInterstitialAd = ad as? W0_2
        if (rewardedInterstitialAd != null) {
            val callbacks = rewardedInterstitialAd.c
            callbacks.g = listener
            callbacks.h = RewardedCallbackHolder(fullscreenCallback, 0)
            val client = rewardedInterstitialAd.a
            if (client != null) {
                try {
                    client.L0(callbacks)
                    client.J(y6.b_2(activity))
                } catch (e: RemoteException) {
                    c6.d_2.i(e)
                }
            }
            return
        }
        val appOpenAd = ad as? f_2
        if (appOpenAd != null) {
            // In this branch the listener goes into b.h, and the wrapped activity and b are then
            // written, in that order, into a single parcel passed to T0 with 4.
            appOpenAd.b.h = listener
            try {
                val client = appOpenAd.a
                val activityWrapper = y6.b_2(activity)
                val callbacks = appOpenAd.b
                val parcel = client.P0()
                A6.c_2.e(parcel, activityWrapper)
                A6.c_2.e(parcel, callbacks)
                client.T0(parcel, 4)
            } catch (e: RemoteException) {
                c6.d_2.i(e)
            }
            return
        }
        // The final fallback is the d6.a_2 kind, cast without a check like the f_2 fallback in
        // getResponseInfo; it must also be an X_2.
        val interstitialAd = ad as d6.a_2
        val interstitialImpl = interstitialAd as X_2
        try {
            val client = interstitialImpl.c
            if (client != null) {
                client.v(p(listener))
            }
        } catch (e: RemoteException) {
            c6.d_2.i(e)
        }
        // b(activity) runs even when the client is null or the RemoteException branch ran; in
        // those cases only the p(listener) attachment is skipped.
        interstitialAd.b(activity)
    }

    /**
     * Each constructor fixes format and cacheDuration for its ad kind. The static type of the
     * argument at the call site chooses the constructor, as in ResumingLoadCallback.u.
     */
    constructor(rewardedAd: T0_2) : super() {
        this.ad = rewardedAd
        cacheDuration = 1.toDuration(DurationUnit.HOURS)
        format = AdFormat.RewardedAd
    }

    constructor(rewardedInterstitialAd: W0_2) : super() {
        this.ad = rewardedInterstitialAd
        cacheDuration = 1.toDuration(DurationUnit.HOURS)
        format = AdFormat.RewardedInterstitialAd
    }

    constructor(appOpenAd: f_2) : super() {
        this.ad = appOpenAd
        // The f_2 kind, tagged OpenAd, keeps a four-hour cache, while the other three kinds keep
        // one hour.
        cacheDuration = 4.toDuration(DurationUnit.HOURS)
        format = AdFormat.OpenAd
    }

    constructor(interstitialAd: d6.a_2) : super() {
        this.ad = interstitialAd
        cacheDuration = 1.toDuration(DurationUnit.HOURS)
        format = AdFormat.InterstitialAd
    }
}
