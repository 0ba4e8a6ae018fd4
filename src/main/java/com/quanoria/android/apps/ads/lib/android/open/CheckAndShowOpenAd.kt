package com.quanoria.android.apps.ads.lib.android.open

import adresult.FailedAdResult as AdError
import adresult.ShownAdResult as AdResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withStarted
import com.quanoria.android.apps.ads.lib.android.data.AdFormat
import com.quanoria.android.apps.ads.lib.android.util.logAdResult

/** Waits until the activity is at least started, then shows the open ad and logs the outcome. */
internal suspend fun OpenAdStarter.checkAndShowOpenAd(activity: FragmentActivity) {
    // The empty block only suspends until the lifecycle reaches STARTED.
    activity.lifecycle.withStarted { }
    // The freeze is counted before showing, whatever the show outcome.
    counter.trackFreeze()
    baseController.isAvailable(activity)
        .onSuccess { logAdResult(AdResult(AdFormat.OpenAd, it)) }
        .onFailure { cause -> logAdResult(AdError(AdFormat.OpenAd, cause)) }
}
