/*
 * Formats Mobile Ads initialization and response details into log text, finds the hosting
 * FragmentActivity, starts the Mobile Ads SDK from a lifecycle scope, and logs ad outcomes.
 * Adapter class names pass through simplifyAdapterName before they appear in summaries or
 * mediation names. initializeMobileAds needs a live LifecycleCoroutineScope, because both the
 * launch that starts the SDK and the one that delivers its status run in it.
 */
package com.quanoria.android.apps.ads.lib.android.util

import adresult.AdResult
import adresult.FailedAdResult
import adresult.NotShownAdResult
import adresult.ShownAdResult
import adsettings.AdSettings
import adsettings.AdSettingsDefaults
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.initialization.InitializationStatus
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Builds one entry per adapter, sorted by its shortened name, so a key ending in
 * ".FacebookMediationAdapter" appears as "Facebook: READY, 12 ms".
 */
fun InitializationStatus.summarizeAdapterStatus(): String {
    val status = this.adapterStatusMap
    return status.toList()
        .map { (adapter, status) ->
            adapter.simplifyAdapterName() to status
        }
        .sortedWith { (adapter, _), (otherAdapter, _) ->
            adapter.compareTo(otherAdapter)
        }
        .joinToString(", ") { (adapter, status) ->
            "$adapter: ${status.initializationState}, ${status.latency} ms"
        }
}

// Keeps the last part of a class name and shortens the known adapter suffixes
fun String.simplifyAdapterName() = this
    .split(".")
    .last()
    .replace("MediationAdapter", "")
    .replace("MobileAds", "AdMob")
    .replace("AdMobAdapter", "AdMob")

fun Throwable.describeError(): String {
    // Touches the lazily created logger instance
    Logger.instance
    // Throwable.toString gives the class name, followed by ": message" when the message is not
    // null.
    return toString()
}

fun ResponseInfo.getMediationAdapterName(): String {
    // When no adapter response is loaded, the null chain ends in toString, so the result is the
    // text "null" rather than a null value.
    return loadedAdapterResponseInfo?.adapterClassName?.simplifyAdapterName().toString()
}

val adSettings: AdSettings
    get() = AdSettingsDefaults

// Helper function to find the FragmentActivity from a Context
fun Context?.findFragmentActivity(): FragmentActivity? {
    // A null receiver falls to else, and wrappers are unwrapped one baseContext at a time until an
    // activity or a plain Context is reached.
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext?.findFragmentActivity()
        else -> null
    }
}

// Initializes the Mobile Ads SDK on the IO dispatcher and resumes with its status on the main dispatcher
suspend fun Context.initializeMobileAds(coroutineScope: LifecycleCoroutineScope): InitializationStatus =
    suspendCancellableCoroutine { cont ->
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                MobileAds.initialize(this@initializeMobileAds) {
                    // The status is passed back through the same scope, so the caller resumes on
                    // the main dispatcher whichever thread runs the SDK callback.
                    coroutineScope.launch {
                        withContext(Dispatchers.Main) {
                            cont.resume(it)
                        }
                    }
                }
            }
        }
    }

/**
 * Failures are logged at error level and the two other outcomes at info, all under one tag.
 */
fun logAdResult(adResult: AdResult) = when (adResult) {
    is FailedAdResult -> {
        val error = adResult.error.describeError()
        val message = "Failed to show ad ${adResult.ad}, Error=$error"
        Logger.instance.error("halo_ads_lib", message)
    }
    is NotShownAdResult -> {
        val message = "Not shown ad ${adResult.ad}, Reason=${adResult.reason}"
        Logger.instance.info("halo_ads_lib", message)
    }
    is ShownAdResult -> {
        val message = "Successfully shown ad ${adResult.ad}, reward=${adResult.reward}"
        Logger.instance.info("halo_ads_lib", message)
    }
}
